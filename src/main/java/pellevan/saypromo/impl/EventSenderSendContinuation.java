/*
 * Suspension frame for EventSender.sendEvents with the same saved fields as the payload frame, a
 * sender and a JsonObject; resuming sets state's sign bit and hands this frame back to sendEvents.
 */
package pellevan.saypromo.impl;

import com.google.gson.JsonObject;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class EventSenderSendContinuation extends ContinuationImpl {

    Object result;
    int state;

    EventSender sender2;
    JsonObject payload;

    final EventSender sender;

    EventSenderSendContinuation(EventSender sender, Continuation continuation) {
        super(continuation);
        this.sender = sender;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return EventSender.sendEvents(sender, this);
    }
}
