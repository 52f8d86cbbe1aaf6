/*
 * Builds a clock that reads System.nanoTime afresh on every call and returns it as a nanosecond
 * duration.
 */
package pellevan.shared.platform;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class CurrentDurationKt {
    public static final CurrentDuration CurrentDuration() {
        return () -> DurationKt.toDuration(System.nanoTime(), DurationUnit.NANOSECONDS);
    }

    private CurrentDurationKt() {
    }
}
