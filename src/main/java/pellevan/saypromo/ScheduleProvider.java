/*
 * A single shared no-argument function, since it holds no state; each invoke returns a new
 * Schedule, so callers never share one through it.
 */
package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.saypromo.impl.Schedule;

/**
 * Needs no owner; builds the Schedule.
 */
final class ScheduleProvider extends Lambda implements Function0 {
    public static final ScheduleProvider INSTANCE = new ScheduleProvider();

    @Override
    public final Object invoke() {
        // Nothing is cached here; any reuse is up to the caller.
        return new Schedule();
    }

    ScheduleProvider() {
        super(0);
    }
}
