/*
 * Suspension frame for EventSender.sendJson, holding the sender and the Gson JsonObject being
 * sent; on resume the sign bit is set on state and sendJson is re-entered with this frame.
 */
package pellevan.saypromo.impl;

import com.google.gson.JsonObject;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class EventSenderJsonContinuation extends ContinuationImpl {

    Object result;
    int state;

    EventSender savedSender;
    JsonObject json;

    final EventSender sender;

    EventSenderJsonContinuation(EventSender sender, Continuation continuation) {
        super(continuation);
        this.sender = sender;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return EventSender.sendJson(sender, this);
    }
}
