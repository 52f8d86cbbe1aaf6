/*
 * Suspension frame for ResponseDecoder.decode, saving an intermediate value and the input;
 * invokeSuspend records the resumed result, sets state's sign bit and calls decode again with this
 * frame.
 */
package pellevan.saypromo.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ResponseDecoderContinuation extends ContinuationImpl {

    Object result;
    int state;

    Object value;
    Object input;

    final ResponseDecoder decoder;

    ResponseDecoderContinuation(ResponseDecoder decoder, Continuation continuation) {
        super(continuation);
        this.decoder = decoder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return decoder.decode(null, this);
    }
}
