/*
 * Suspension frame for DelayFactory.makeDelay, saving the first flag and the iteration count;
 * resuming sets state's sign bit and calls makeDelay again, where false and 0 only fill the
 * parameters.
 */
package pellevan.saypromo.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class RetrySchedulerContinuation extends ContinuationImpl {

    Object result;
    int state;

    boolean first;
    int iteration;

    final DelayFactory scheduler;

    RetrySchedulerContinuation(DelayFactory scheduler, Continuation continuation) {
        super(continuation);
        this.scheduler = scheduler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return scheduler.makeDelay(false, 0, this);
    }
}
