/*
 * Supplies a 30-second default timeout and a factory for the ad player.
 */
package pellevan.saypromo.impl;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public abstract class AdDefaults {
    /**
     * Holds a Kotlin Duration packed into a long, so compare it with other Durations instead of
     * treating it as milliseconds.
     */
    private static final long defaultTimeout = DurationKt.toDuration(30, DurationUnit.SECONDS);

    public static final long getDefaultTimeout() {
        return defaultTimeout;
    }

    /**
     * Builds a new DefaultAdPlayer on every call; nothing is cached.
     */
    public static final AdPlayer createPlayer(PlayerContext context, PlayerSettings settings) {
        return new DefaultAdPlayer(context, settings);
    }
}
