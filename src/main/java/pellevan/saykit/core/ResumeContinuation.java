package pellevan.saykit.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ResumeContinuation extends ContinuationImpl {
    final Resumer ownerRef;
    Object result;
    int label;
    Resumer owner;

    ResumeContinuation(Continuation $completion, Resumer ownerRef) {
        super($completion);
        this.ownerRef = ownerRef;
    }

    /**
     * Saves the resumed value and flags the frame via the sign bit before re-entering
     * Resumer.resume with it.
     */
    public final Object invokeSuspend(Object b) {
        this.result = b;
        this.label |= Integer.MIN_VALUE;
        return Resumer.resume(this, this.ownerRef);
    }
}
