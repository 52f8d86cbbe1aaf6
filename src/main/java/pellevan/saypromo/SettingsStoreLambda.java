/*
 * A no-argument Kotlin function. Its invoke passes the owning AppComponent to
 * PromoPreferencesFactory and returns the settings store that factory creates.
 */
package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.saypromo.impl.PromoPreferencesFactory;

final class SettingsStoreLambda extends Lambda implements Function0 {
    final AppComponent owner;

    @Override
    public final Object invoke() {
        return PromoPreferencesFactory.create(this.owner);
    }

    SettingsStoreLambda(AppComponent appComponent) {
        super(0);
        this.owner = appComponent;
    }
}
