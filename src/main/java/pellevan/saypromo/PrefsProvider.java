/*
 * Shared stateless initializer that builds Prefs with no arguments; each AppComponent's Lazy runs
 * it once for that container.
 */
package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.saypromo.impl.PrefsFactory;

final class PrefsProvider extends Lambda implements Function0 {

    public static final PrefsProvider INSTANCE = new PrefsProvider();

    @Override
    public final Object invoke() {
        return PrefsFactory.create();
    }

    PrefsProvider() {
        super(0);
    }
}
