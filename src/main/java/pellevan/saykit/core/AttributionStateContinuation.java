/*
 * Holds AttributionManager.observeState's saved state across a coroutine suspension. On resume,
 * invokeSuspend stores the result and calls observeState again, passing this continuation.
 */
package pellevan.saykit.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class AttributionStateContinuation extends ContinuationImpl {
    AttributionManager stateHolder;
    Object lastResult;
    int suspendFlags;
    final AttributionManager owner;

    AttributionStateContinuation(AttributionManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.lastResult = result;
        // Setting the sign bit of the flags follows the Kotlin coroutine convention for marking a
        // resumed call.
        this.suspendFlags |= Integer.MIN_VALUE;
        return AttributionManager.observeState(this.owner, this);
    }
}
