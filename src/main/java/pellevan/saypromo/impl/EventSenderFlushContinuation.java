/*
 * Suspension frame for EventSender.flush: it keeps the compressor, the attempt number, the count,
 * index and total counters and the JSON flag, so a flush paused at a suspension point resumes with
 * the same counts and attempt rather than restarting at zero.
 */
package pellevan.saypromo.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class EventSenderFlushContinuation extends ContinuationImpl {

    Object result;
    int state;

    Object compressor;
    int each;
    long composite;

    boolean removeOutdated;
    String events;
    Object transaction;
    int attempt;
    boolean isJson;
    int count;
    int index;
    int total;

    final EventSender sender;

    EventSenderFlushContinuation(EventSender sender, Continuation continuation) {
        super(continuation);
        this.sender = sender;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return EventSender.flush(this.sender, this);
    }
}
