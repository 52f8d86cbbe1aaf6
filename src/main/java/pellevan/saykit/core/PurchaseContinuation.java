/*
 * Coroutine frame for InAppBilling.purchase. Besides the result and label, it keeps the callback,
 * the product and the service across a suspension. On resume it calls the static purchase again,
 * passing itself.
 */
package pellevan.saykit.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import pellevan.saykit.SayKitInAppProductCallback;

final class PurchaseContinuation extends ContinuationImpl {
    SayKitInAppProductCallback callback;
    final InAppBilling owner;
    PurchaseSummary product;
    Object result;
    int label;
    InAppBilling service;

    PurchaseContinuation(InAppBilling owner, Continuation $completion) {
        super($completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object b) {
        this.result = b;
        // The sign bit marks the frame as resumed. The two null arguments go in because the saved
        // callback and product live in this frame.
        this.label |= Integer.MIN_VALUE;
        return InAppBilling.purchase(this.owner, null, null, this);
    }
}
