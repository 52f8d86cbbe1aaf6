/*
 * Suspension frame for RequestMapper.mapToRequest, keeping the step counter, the resumed value and
 * the CacheEntry in progress; on resume it flags itself through state's sign bit and calls
 * mapToRequest again with itself.
 */
package pellevan.saypromo.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class CacheWriterContinuation extends ContinuationImpl {

    Object result;
    int state;

    CacheEntry entry;

    final RequestMapper writer;

    CacheWriterContinuation(RequestMapper writer, Continuation continuation) {
        super(continuation);
        this.writer = writer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return writer.mapToRequest(null, this);
    }
}
