/*
 * Turns visibility values from a Kotlin flow into Adjust lifecycle calls: each emitted Boolean is
 * logged, then Adjust.onResume runs when it is true and Adjust.onPause when it is false.
 */
package pellevan.saykit.core;

import com.adjust.sdk.Adjust;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

final class AttributionVisibilityCollector implements FlowCollector {
    public static final AttributionVisibilityCollector INSTANCE = new AttributionVisibilityCollector();

    @Override
    public final Object emit(Object value, Continuation continuation)
    {
        // The value must be a non-null Boolean; anything else fails the cast or the unboxing
        // before the log line is written.
        boolean visible = ((Boolean)value).booleanValue();
        AttributionManager.getLogger().log("[AttributionManager] visible=" + visible);
        if (visible) {
            Adjust.onResume();
        } else {
            Adjust.onPause();
        }
        return Unit.INSTANCE;
    }

    AttributionVisibilityCollector() {}
}
