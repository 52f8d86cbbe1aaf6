/*
 * Coroutine frame for WorkService.start. It stores the resumed value and label, and on resume
 * re-enters the static start with its owner and itself so work continues at the saved step.
 */
package pellevan.saykit.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class StartWorkContinuation extends ContinuationImpl {
    final WorkService owner;
    Object result;
    int label;
    WorkService service;

    StartWorkContinuation(WorkService owner, Continuation $completion) {
        super($completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object b) {
        this.result = b;
        this.label |= Integer.MIN_VALUE;
        return WorkService.start(this.owner, this);
    }
}
