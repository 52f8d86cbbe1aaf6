/*
 * Adapts a ThermalState callback to the setState method of the tracker it captured.
 */
package pellevan.saykit.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stores each ThermalState's name on the tracker.
 */
final class StateSetter extends Lambda implements Function1 {
    final ThermalStateTracker tracker;

    StateSetter(ThermalStateTracker tracker) {
        super(1);
        this.tracker = tracker;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for any other argument type, and only the state
        // string is forwarded, not level or details.
        this.tracker.setState(((ThermalState) obj).getState());
        return Unit.INSTANCE;
    }
}
