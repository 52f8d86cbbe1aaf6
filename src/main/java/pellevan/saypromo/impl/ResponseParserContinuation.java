package pellevan.saypromo.impl;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import okio.BufferedSource;

final class ResponseParserContinuation extends ContinuationImpl {

    Object result;
    int state;

    BufferedSource source;

    final HttpFetcher parser;

    ResponseParserContinuation(HttpFetcher parser, Continuation continuation) {
        super(continuation);
        this.parser = parser;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in state marks this frame as resumed, so readBody continues with the
        // saved source.
        state |= Integer.MIN_VALUE;
        return parser.readBody(null, this);
    }
}
