/*
 * Suspension frame for RateLimiter.waitFor, keeping the time value t; on resume it stores the
 * result, sets state's sign bit and calls waitFor again, where 0L only fills the parameter.
 */
package pellevan.saypromo.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class RateLimiterDelayContinuation extends ContinuationImpl {

    Object result;
    int state;

    long t;

    final RateLimiter limiter;

    RateLimiterDelayContinuation(RateLimiter limiter, Continuation continuation) {
        super(continuation);
        this.limiter = limiter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return RateLimiter.waitFor(limiter, 0L, this);
    }
}
