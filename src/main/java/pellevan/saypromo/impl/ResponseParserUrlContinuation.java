/*
 * Suspension frame for HttpFetcher.consume with no saved locals besides the result and step
 * counter; the cast only gives the null argument its HttpUrl type when consume is re-entered.
 */
package pellevan.saypromo.impl;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import okhttp3.HttpUrl;

final class ResponseParserUrlContinuation extends ContinuationImpl {

    Object result;
    int state;

    final HttpFetcher parser;

    ResponseParserUrlContinuation(HttpFetcher parser, Continuation continuation) {
        super(continuation);
        this.parser = parser;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return parser.consume((HttpUrl) null, this);
    }
}
