/*
 * Suspension frame for EventSender.sendPayload, saving a sender reference and the JsonObject
 * payload; invokeSuspend records the resumed value, marks the frame resumed through state's sign
 * bit and calls sendPayload again.
 */
package pellevan.saypromo.impl;

import com.google.gson.JsonObject;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class EventSenderPayloadContinuation extends ContinuationImpl {

    Object result;
    int state;

    EventSender sender2;
    JsonObject payload;

    final EventSender sender;

    EventSenderPayloadContinuation(EventSender sender, Continuation continuation) {
        super(continuation);
        this.sender = sender;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return EventSender.sendPayload(sender, this);
    }
}
