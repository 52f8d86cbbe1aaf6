/*
 * Builds a TimeDiffer that subtracts the given start from a fresh clock reading on each call.
 */
package pellevan.shared.common;

import pellevan.shared.util.Durations;

public final class TimeDifferKt {
    public static final TimeDiffer TimeDiffer(TimeDiffer.Dependencies dependencies) {
        return start -> Durations.minus(dependencies.getCurrentDuration().getValue_UwyO8pc(), start);
    }

    private TimeDifferKt() {
    }
}
