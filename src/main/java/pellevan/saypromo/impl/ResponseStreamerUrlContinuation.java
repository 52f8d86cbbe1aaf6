/*
 * Suspension frame for ResponseStreamer.fetch, saving the url; on resume it records the result,
 * sets state's sign bit and calls fetch again, the HttpUrl cast only typing the null argument.
 */
package pellevan.saypromo.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import okhttp3.HttpUrl;

final class ResponseStreamerUrlContinuation extends ContinuationImpl {

    Object result;
    int state;

    Object url;

    final ResponseStreamer streamer;

    ResponseStreamerUrlContinuation(ResponseStreamer streamer, Continuation continuation) {
        super(continuation);
        this.streamer = streamer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return streamer.fetch((HttpUrl) null, this);
    }
}
