/*
 * Suspension frame for HttpFetcher.fetchString, saving one intermediate value; on resume it stores
 * the result, sets state's sign bit and calls fetchString again with this frame.
 */
package pellevan.saypromo.impl;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ResponseParserReadContinuation extends ContinuationImpl {

    Object result;
    int state;

    Object value;

    final HttpFetcher parser;

    ResponseParserReadContinuation(HttpFetcher parser, Continuation continuation) {
        super(continuation);
        this.parser = parser;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return parser.fetchString(null, this);
    }
}
