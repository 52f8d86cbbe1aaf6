/*
 * Suspension frame for ThrottleGate.acquire: it keeps the RateLimiter, the Mutex, a time value t
 * and a Ref.LongRef, Kotlin's mutable long cell for a captured variable, so the delay computed
 * before a pause is still there afterwards.
 */
package pellevan.saypromo.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.sync.Mutex;

final class ThrottleGateContinuation extends ContinuationImpl {

    Object result;
    int state;

    RateLimiter limiter;
    Mutex mutex;
    Ref.LongRef delayLong;
    long t;

    final ThrottleGate gate;

    ThrottleGateContinuation(ThrottleGate gate, Continuation continuation) {
        super(continuation);
        this.gate = gate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return gate.acquire(0L, this);
    }
}
