/*
 * Coroutine state for StartupCoordinator.saveState. It holds the owning coordinator, a coordinator
 * saved across suspension, the resumed result and the label of the current step.
 */
package pellevan.saykit.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class SuspendSaveConfigState extends ContinuationImpl {
    Object result;
    final StartupCoordinator owner;
    StartupCoordinator state;
    int label;

    SuspendSaveConfigState(StartupCoordinator startupCoordinator, Continuation continuation) {
        super(continuation);
        this.owner = startupCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells saveState this is a resume, so it continues at the stored label
        // instead of starting a fresh call.
        this.label |= Integer.MIN_VALUE;
        return StartupCoordinator.saveState(this.owner, this);
    }
}
