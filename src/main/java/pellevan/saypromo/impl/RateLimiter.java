/*
 * Books a time slot per key so that calls sharing a key start at least t milliseconds apart.
 * execute takes the mutex, reads and updates the key's slot in nextSlot, and releases the mutex.
 * Only then does it suspend in waitFor for the time still left. The map is touched only while the
 * mutex is held, and the waiting happens after unlocking.
 */
package pellevan.saypromo.impl;

import java.util.HashMap;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * Spaces the calls of each key at least t milliseconds apart: a call books the next free slot of
 * its key under the mutex, then waits for it outside the mutex, so other keys are not held up.
 */
public final class RateLimiter {
    /**
     * Created unlocked, it guards nextSlot, a plain HashMap that coroutines on different threads
     * would otherwise reach at once.
     */
    private final Mutex mutex = MutexKt.Mutex(false);
    /**
     * For each key this holds the earliest time, in now() milliseconds, that the next call may
     * start.
     */
    private final HashMap<Object, Long> nextSlot = new HashMap<>();

    /**
     * These are monotonic milliseconds from nanoTime, so wall-clock changes do not shift booked
     * slots; the values are only compared with each other.
     */
    static long now() {
        return System.nanoTime() / 1_000_000L;
    }

    public final Object execute(long t, Object key, Continuation $completion) {
        RateLimiterContinuation c;
        if ($completion instanceof RateLimiterContinuation && (((RateLimiterContinuation) $completion).state & Integer.MIN_VALUE) != 0) {
            c = (RateLimiterContinuation) $completion;
            c.state -= Integer.MIN_VALUE;
        } else {
            c = new RateLimiterContinuation(this, $completion);
        }
        Object $result = c.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (c.state) {
            case 0:
                ResultKt.throwOnFailure($result);
                c.savedLimiter = this;
                c.key = key;
                c.t = t;
                c.mutex = mutex;
                c.state = 1;
                // Suspends until the mutex is free; the resumed entry continues at label 1 with
                // key and t restored from the continuation.
                if (mutex.lock(null, c) == suspended) return suspended;
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                key = c.key;
                t = c.t;
                break;
            case 2:
                ResultKt.throwOnFailure($result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        long wait;
        try {
            long now = now();
            Long booked = nextSlot.get(key);
            // With t = 1000, a first call at now 5000 finds no booking, gets slot 5000 and books
            // 6000. A call at 5200 gets max(5200, 6000) = 6000, books 7000 and waits 800. A call
            // at 9000 gets 9000, since the booking has passed.
            long slot = booked == null ? now : Math.max(now, booked.longValue());
            nextSlot.put(key, Long.valueOf(slot + t));
            wait = slot - now;
        } finally {
            // Unlocking in finally keeps the mutex from staying held if the booking throws, which
            // would stall every later caller of every key.
            c.mutex.unlock(null);
        }
        c.value = Long.valueOf(wait);
        // A slot that is already due returns at once without suspending.
        if (wait <= 0) return Unit.INSTANCE;
        c.state = 2;
        if (waitFor(this, wait, c) == suspended) return suspended;
        return Unit.INSTANCE;
    }

    static Object waitFor(RateLimiter limiter, long t, Continuation $completion) {
        RateLimiterDelayContinuation c;
        if ($completion instanceof RateLimiterDelayContinuation && (((RateLimiterDelayContinuation) $completion).state & Integer.MIN_VALUE) != 0) {
            c = (RateLimiterDelayContinuation) $completion;
            c.state -= Integer.MIN_VALUE;
        } else {
            c = new RateLimiterDelayContinuation(limiter, $completion);
        }
        Object $result = c.result;
        switch (c.state) {
            case 0:
                ResultKt.throwOnFailure($result);
                c.t = t;
                c.state = 1;
                // delay is cancellable, so cancelling the caller here ends execute with the
                // cancellation, while the slot it booked stays booked.
                if (DelayKt.delay(t, c) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
