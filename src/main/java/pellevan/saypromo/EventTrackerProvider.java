/*
 * Stateless provider that returns a new EventTracker on every invoke.
 */
package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.saypromo.impl.EventTracker;

/**
 * Needs no owner; builds the EventTracker flag holder.
 */
final class EventTrackerProvider extends Lambda implements Function0 {
    /**
     * One instance is shared, since no field is read when building.
     */
    public static final EventTrackerProvider INSTANCE = new EventTrackerProvider();

    @Override
    public final Object invoke() {
        return new EventTracker();
    }

    EventTrackerProvider() {
        super(0);
    }
}
