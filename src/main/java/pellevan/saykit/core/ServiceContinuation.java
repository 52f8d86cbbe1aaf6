/*
 * Coroutine frame for AdManager.loadAds. resultFlags serves as the state label, and savedInt keeps
 * an int across suspension. On resume it calls loadAds again with itself.
 */
package pellevan.saykit.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ServiceContinuation extends ContinuationImpl {
    final AdManager owner;
    Object result;
    int resultFlags;
    int savedInt;
    AdManager service;

    ServiceContinuation(AdManager owner, Continuation $completion) {
        super($completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object b) {
        this.result = b;
        // The sign bit on resultFlags marks this frame as resumed rather than fresh.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.loadAds(this);
    }
}
