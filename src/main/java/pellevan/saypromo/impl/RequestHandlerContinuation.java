package pellevan.saypromo.impl;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class RequestHandlerContinuation extends ContinuationImpl {

    Object result;
    int state;

    AdLoader savedHandler;
    String key;
    AdRequest request;

    final AdLoader handler;

    RequestHandlerContinuation(AdLoader handler, Continuation continuation) {
        super(continuation);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in state marks this frame as resumed, so load continues from the saved
        // key and request.
        state |= Integer.MIN_VALUE;
        return handler.load(null, null, this);
    }
}
