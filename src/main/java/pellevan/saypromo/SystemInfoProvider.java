/*
 * Initializer for DefaultDependencies.systemInfo that hands the owning object to SystemInfoKt, so
 * it can read the context and other shared services.
 */
package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.shared.platform.SystemInfoKt;

final class SystemInfoProvider extends Lambda implements Function0 {

    final DefaultDependencies dependencies;

    @Override
    public final Object invoke() {
        return SystemInfoKt.SystemInfo(dependencies);
    }

    SystemInfoProvider(DefaultDependencies dependencies) {
        super(0);
        this.dependencies = dependencies;
    }
}
