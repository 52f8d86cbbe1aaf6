/*
 * Keeps AttributionManager.updateState's state across a coroutine suspension; invokeSuspend stores
 * the result, sets the sign bit that marks a resumed call and re-enters updateState with this
 * continuation.
 */
package pellevan.saykit.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class StateContinuation extends ContinuationImpl {
    AttributionManager stateHolder;
    Object lastResult;
    int suspendFlags;
    final AttributionManager owner;

    StateContinuation(AttributionManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.lastResult = result;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.updateState(this);
    }
}
