/*
 * Suspension frame for EventSender.countEvents, saving the repository and an intermediate value;
 * invokeSuspend stores the resumed result, sets the state's sign bit and calls countEvents again
 * with this frame.
 */
package pellevan.saypromo.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class EventSenderCountContinuation extends ContinuationImpl {

    Object result;
    int state;

    Object repository;
    Object value;

    final EventSender sender;

    EventSenderCountContinuation(EventSender sender, Continuation continuation) {
        super(continuation);
        this.sender = sender;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return EventSender.countEvents(sender, this);
    }
}
