/*
 * Initializer for DefaultDependencies.settingsProperty that hands the owning object to
 * SettingsPropertyKt, so the property can read the context and other shared services.
 */
package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.shared.platform.SettingsPropertyKt;

final class SettingsPropertyProvider extends Lambda implements Function0 {

    final DefaultDependencies dependencies;

    @Override
    public final Object invoke() {
        return SettingsPropertyKt.SettingsProperty(dependencies);
    }

    SettingsPropertyProvider(DefaultDependencies dependencies) {
        super(0);
        this.dependencies = dependencies;
    }
}
