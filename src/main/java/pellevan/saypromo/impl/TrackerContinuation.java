/*
 * Suspension frame for UrlQueue.downloadUrl with no saved locals; on resume it stores the result,
 * sets state's sign bit and calls downloadUrl again with this frame.
 */
package pellevan.saypromo.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class TrackerContinuation extends ContinuationImpl {

    Object result;
    int state;

    final UrlQueue tracker;

    TrackerContinuation(UrlQueue tracker, Continuation continuation) {
        super(continuation);
        this.tracker = tracker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return tracker.downloadUrl(null, this);
    }
}
