/*
 * Coroutine continuation for ConfigLoader.load that keeps the step state, the resumed result and
 * the label between suspensions.
 */
package pellevan.saykit.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class LoadContinuation extends ContinuationImpl {
    RequestStep state;
    Object result;
    int label;
    final ConfigLoader owner;

    LoadContinuation(ConfigLoader configLoader, Continuation continuation) {
        super(continuation);
        this.owner = configLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label so that load, re-entered with this continuation,
        // treats the call as a resumption rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return ConfigLoader.load(this.owner, this);
    }
}
