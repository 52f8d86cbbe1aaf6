/*
 * Suspension frame for ObjectCodec.decode, keeping the Serializable value in progress; on resume
 * it stores the result, sets state's sign bit and calls decode again so it continues with the
 * saved value.
 */
package pellevan.saypromo.impl;

import java.io.Serializable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ObjectCodecDecodeContinuation extends ContinuationImpl {

    Object result;
    int state;

    Serializable value;

    final ObjectCodec codec;

    ObjectCodecDecodeContinuation(ObjectCodec codec, Continuation continuation) {
        super(continuation);
        this.codec = codec;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return codec.decode(null, this);
    }
}
