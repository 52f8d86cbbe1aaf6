/*
 * Suspension frame for ResponseStreamer.readStream, keeping the InputStream being read;
 * invokeSuspend stores the resumed result, sets state's sign bit and calls readStream again so
 * reading continues with that stream.
 */
package pellevan.saypromo.impl;

import java.io.InputStream;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ResponseStreamerContinuation extends ContinuationImpl {

    Object result;
    int state;

    InputStream stream;

    final ResponseStreamer streamer;

    ResponseStreamerContinuation(ResponseStreamer streamer, Continuation continuation) {
        super(continuation);
        this.streamer = streamer;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return ResponseStreamer.readStream(streamer, this);
    }
}
