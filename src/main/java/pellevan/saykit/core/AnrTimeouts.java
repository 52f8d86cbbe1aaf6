/*
 * Holds the timeout range for ANR tracking as Kotlin Duration values (default 10 seconds, allowed
 * range 5 to 15 seconds) and builds trackers. AnrTracker.start checks requested timeouts against
 * these bounds.
 */
package pellevan.saykit.core;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public abstract class AnrTimeouts {
    private static final long defaultTimeout = DurationKt.toDuration(10, DurationUnit.SECONDS);
    private static final long maxTimeout = DurationKt.toDuration(15, DurationUnit.SECONDS);
    private static final long minTimeout = DurationKt.toDuration(5, DurationUnit.SECONDS);

    /**
     * Builds a tracker that reads all of its services from the given dependencies.
     */
    public static final AnrTracker create(AnrTrackerDependencies dependencies) {
        return new AnrTracker(dependencies);
    }

    public static final long getDefaultTimeout() {
        return defaultTimeout;
    }

    public static final long getMaxTimeout() {
        return maxTimeout;
    }

    public static final long getMinTimeout() {
        return minTimeout;
    }
}
