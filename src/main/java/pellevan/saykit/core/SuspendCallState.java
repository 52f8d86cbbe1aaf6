/*
 * Coroutine state for ConditionWaiter.awaitCondition. It keeps the resumed result, the Function0
 * block and the step label between suspensions.
 */
package pellevan.saykit.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

final class SuspendCallState extends ContinuationImpl {
    Object result;
    Function0 block;
    int label;

    SuspendCallState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells awaitCondition that this is a resume of its own state object,
        // so it continues at the saved label.
        this.label |= Integer.MIN_VALUE;
        return ConditionWaiter.awaitCondition(null, this);
    }
}
