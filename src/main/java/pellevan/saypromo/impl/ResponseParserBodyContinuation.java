/*
 * Suspension frame for HttpFetcher.openSource, keeping the OkHttp HttpUrl being opened; resuming
 * sets state's sign bit and re-enters openSource, which continues with the saved url.
 */
package pellevan.saypromo.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import okhttp3.HttpUrl;

final class ResponseParserBodyContinuation extends ContinuationImpl {

    Object result;
    int state;

    HttpUrl url;

    final HttpFetcher parser;

    ResponseParserBodyContinuation(HttpFetcher parser, Continuation continuation) {
        super(continuation);
        this.parser = parser;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return parser.openSource(null, this);
    }
}
