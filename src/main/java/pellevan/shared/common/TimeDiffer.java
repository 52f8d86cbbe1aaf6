package pellevan.shared.common;

import pellevan.shared.platform.CurrentDuration;

/**
 * Durations are kotlin.time.Duration values in their raw long form.
 */
public interface TimeDiffer {
    /**
     * The time elapsed from start until now.
     */
    long getDiff_wmV0flA(long start);

    interface Dependencies {
        CurrentDuration getCurrentDuration();
    }
}
