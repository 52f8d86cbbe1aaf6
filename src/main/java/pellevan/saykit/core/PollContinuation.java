/*
 * Coroutine continuation for ConfigLoader.poll that keeps the step state, the resumed result and
 * the label. On resume it flags the label's sign bit and calls poll again with itself.
 */
package pellevan.saykit.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class PollContinuation extends ContinuationImpl {
    RequestStep state;
    Object result;
    int label;
    final ConfigLoader owner;

    PollContinuation(ConfigLoader configLoader, Continuation continuation) {
        super(continuation);
        this.owner = configLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.poll(this);
    }
}
