/*
 * Spaces calls out in time for all callers sharing one instance. Under a mutex, each acquire takes
 * the later of now and the shared next slot, moves next on by t, and then waits outside the lock
 * for the difference. acquire runs as a resumable state machine over its continuation: state 0
 * takes the lock, state 1 re-enters once a suspended lock is granted, and state 2 re-enters after
 * the wait.
 */
package pellevan.saypromo.impl;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/** One gate for all callers: each acquire returns at least t milliseconds after the one before. */
public final class ThrottleGate {
    private final RateLimiter limiter;
    private final Mutex mutex = MutexKt.Mutex(false);
    private long next;

    public ThrottleGate(RateLimiter limiter) {
        this.limiter = limiter;
    }

    public final Object acquire(long t, Continuation $completion) {
        ThrottleGateContinuation c;
        // A continuation of this same call with the top bit set marks a resume, and clearing the
        // bit restores its state number; any other continuation starts a fresh call at state 0.
        if ($completion instanceof ThrottleGateContinuation && (((ThrottleGateContinuation) $completion).state & Integer.MIN_VALUE) != 0) {
            c = (ThrottleGateContinuation) $completion;
            c.state -= Integer.MIN_VALUE;
        } else {
            c = new ThrottleGateContinuation(this, $completion);
        }
        Object $result = c.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (c.state) {
            case 0:
                ResultKt.throwOnFailure($result);
                c.limiter = limiter;
                c.mutex = mutex;
                c.t = t;
                c.delayLong = new Ref.LongRef();
                c.state = 1;
                if (mutex.lock(null, c) == suspended) return suspended;
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            case 2:
                ResultKt.throwOnFailure($result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        try {
            long now = RateLimiter.now();
            // Example with t = 100: now 1000 and next 1200 give slot 1200, next 1300 and a wait of
            // 200. Now 1500 gives slot 1500 and no wait.
            long slot = Math.max(now, next);
            next = slot + c.t;
            c.delayLong.element = slot - now;
        } finally {
            c.mutex.unlock(null);
        }
        if (c.delayLong.element <= 0) return Unit.INSTANCE;
        c.state = 2;
        if (RateLimiter.waitFor(c.limiter, c.delayLong.element, c) == suspended) return suspended;
        return Unit.INSTANCE;
    }
}
