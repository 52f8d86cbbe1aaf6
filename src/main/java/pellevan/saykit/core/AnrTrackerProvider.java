package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns AnrTimeouts.create for the core services current at invoke time.
 */
final class AnrTrackerProvider extends Lambda implements Function0 {
    public static final AnrTrackerProvider INSTANCE = new AnrTrackerProvider();

    AnrTrackerProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return AnrTimeouts.create(ServiceLocator.getCoreServices());
    }
}
