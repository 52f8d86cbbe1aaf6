/*
 * Coroutine state for StartupCoordinator.deleteState. It holds the coordinator that owns the call,
 * a coordinator saved across suspension, the last result and the step label.
 */
package pellevan.saykit.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class SuspendDeleteState extends ContinuationImpl {
    Object result;
    final StartupCoordinator owner;
    StartupCoordinator state;
    int label;

    SuspendDeleteState(StartupCoordinator startupCoordinator, Continuation continuation) {
        super(continuation);
        this.owner = startupCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resume, so deleteState reuses this object and continues
        // from the saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return StartupCoordinator.deleteState(this.owner, this);
    }
}
