/*
 * Coroutine frame for WorkService.process. It keeps the resumed value and the state label, and on
 * resume it re-enters process with itself so execution picks up from the saved label.
 */
package pellevan.saykit.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ProcessWorkContinuation extends ContinuationImpl {
    final WorkService owner;
    Object result;
    int label;
    WorkService service;

    ProcessWorkContinuation(WorkService owner, Continuation $completion) {
        super($completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object b) {
        this.result = b;
        // The sign bit marks this frame as being resumed rather than freshly created.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
