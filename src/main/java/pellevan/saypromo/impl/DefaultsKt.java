/*
 * Shared defaults: a one-second timeout held as the raw long of a kotlin.time Duration, and zero
 * as the first attempt number.
 */
package pellevan.saypromo.impl;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public abstract class DefaultsKt {

    private static final long timeout = DurationKt.toDuration(1, DurationUnit.SECONDS);

    public static final long getTimeout() {
        return timeout;
    }

    public static final int INITIAL_ATTEMPT = 0;
}
