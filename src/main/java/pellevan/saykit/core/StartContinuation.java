/*
 * Coroutine frame for AdManager.startAds. It stores the resumed value and label, and on resume
 * calls the static startAds with its owner and itself to continue.
 */
package pellevan.saykit.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class StartContinuation extends ContinuationImpl {
    final AdManager owner;
    Object result;
    int label;
    AdManager service;

    StartContinuation(AdManager owner, Continuation $completion) {
        super($completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object b) {
        this.result = b;
        this.label |= Integer.MIN_VALUE;
        return AdManager.startAds(this.owner, this);
    }
}
