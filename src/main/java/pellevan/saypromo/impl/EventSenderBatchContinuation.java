/*
 * Suspension frame for EventSender.sendBatch: the repository, device id, limit, cursor, has-more
 * flag and since value survive pauses here, and invokeSuspend sets the state's sign bit before
 * re-entering sendBatch so it continues instead of starting over.
 */
package pellevan.saypromo.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class EventSenderBatchContinuation extends ContinuationImpl {

    Object result;
    int state;

    Object repository;
    Object deviceId;
    int limit;
    String cursor;
    boolean hasMore;
    long since;

    final EventSender sender;

    EventSenderBatchContinuation(EventSender sender, Continuation continuation) {
        super(continuation);
        this.sender = sender;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return EventSender.sendBatch(sender, this);
    }
}
