/*
 * Continuation that resumes RemoteConfigManager.fetch after it suspends. invokeSuspend stores the
 * resumed value, sets the top bit of label and calls fetch again with a null first argument and
 * this continuation, so the state that fetch keeps here is what it works from.
 */
package pellevan.saykit.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class TokenContinuation extends ContinuationImpl {
    RemoteConfigManager L$0;
    Object result;
    int label;
    final RemoteConfigManager owner;

    TokenContinuation(RemoteConfigManager remoteConfigManager, Continuation continuation) {
        super(continuation);
        this.owner = remoteConfigManager;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
