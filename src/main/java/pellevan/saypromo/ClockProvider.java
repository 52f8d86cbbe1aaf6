package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.saypromo.impl.PrefsFactory;

/**
 * Creates the Prefs for AppComponent.prefs. It takes no dependencies, so one INSTANCE serves.
 */
final class ClockProvider extends Lambda implements Function0 {

    public static final ClockProvider INSTANCE = new ClockProvider();

    @Override
    public final Object invoke() {
        return PrefsFactory.create();
    }

    ClockProvider() {
        super(0);
    }
}
