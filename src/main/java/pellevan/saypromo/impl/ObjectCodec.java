/*
 * encode writes a Serializable with Java serialization and returns the bytes as Base64 text, and
 * decode reads such text back into an object. Both run the work on the I/O dispatcher through
 * Io.onIo and suspend the caller meanwhile, each with its own continuation type.
 */
package pellevan.saypromo.impl;

import java.io.Serializable;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Stored state as text: Java serialization in Base64, done off the main thread. */
public final class ObjectCodec {
    public final Object encode(Serializable value, Continuation $completion) {
        ObjectCodecContinuation c;
        if ($completion instanceof ObjectCodecContinuation && (((ObjectCodecContinuation) $completion).state & Integer.MIN_VALUE) != 0) {
            c = (ObjectCodecContinuation) $completion;
            c.state -= Integer.MIN_VALUE;
        } else {
            c = new ObjectCodecContinuation(this, $completion);
        }
        Object $result = c.result;
        switch (c.state) {
            case 0:
                ResultKt.throwOnFailure($result);
                c.value = value;
                c.state = 1;
                // A value that reaches a non-serializable field fails in writeObject, and the
                // caller sees that exception when it resumes.
                $result = Io.onIo(() -> Io.serialize(value), c);
                if ($result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return $result;
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The result is the Base64 String made by Io.serialize.
        return $result;
    }

    /** value is the text encode gave. */
    public final Object decode(Serializable value, Continuation $completion) {
        ObjectCodecDecodeContinuation c;
        if ($completion instanceof ObjectCodecDecodeContinuation && (((ObjectCodecDecodeContinuation) $completion).state & Integer.MIN_VALUE) != 0) {
            c = (ObjectCodecDecodeContinuation) $completion;
            c.state -= Integer.MIN_VALUE;
        } else {
            c = new ObjectCodecDecodeContinuation(this, $completion);
        }
        Object $result = c.result;
        switch (c.state) {
            case 0:
                ResultKt.throwOnFailure($result);
                c.value = value;
                c.state = 1;
                // The argument is cast to String on the I/O thread, so a non-String fails there;
                // text that is not valid Base64 fails in the decoder before any object is read.
                $result = Io.onIo(() -> Io.deserialize((String) value), c);
                if ($result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return $result;
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return $result;
    }
}
