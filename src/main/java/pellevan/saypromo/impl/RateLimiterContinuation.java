/*
 * Suspension frame for RateLimiter.execute: the limiter, key, time value t, the Mutex in use and
 * an intermediate value are kept here, so a call paused while waiting resumes with the same lock
 * and timing data.
 */
package pellevan.saypromo.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

final class RateLimiterContinuation extends ContinuationImpl {

    Object result;
    int state;

    RateLimiter savedLimiter;
    Object key;
    long t;
    Mutex mutex;
    Object value;

    final RateLimiter limiter;

    RateLimiterContinuation(RateLimiter limiter, Continuation continuation) {
        super(continuation);
        this.limiter = limiter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return limiter.execute(0L, null, this);
    }
}
