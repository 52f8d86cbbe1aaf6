package pellevan.saykit.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ResumeContinuation extends ContinuationImpl {
    final RateAppFlow ownerRef;
    Object result;
    int label;
    RateAppFlow owner;

    ResumeContinuation(Continuation $completion, RateAppFlow ownerRef) {
        super($completion);
        this.ownerRef = ownerRef;
    }

    /**
     * Saves the resumed value and flags the frame via the sign bit before re-entering
     * RateAppFlow.run with it.
     */
    public final Object invokeSuspend(Object b) {
        this.result = b;
        this.label |= Integer.MIN_VALUE;
        return RateAppFlow.run(this, this.ownerRef);
    }
}
