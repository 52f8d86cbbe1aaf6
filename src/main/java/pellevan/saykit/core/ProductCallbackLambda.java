/*
 * Deferred call that hands an empty string to the captured in-app product callback. A null
 * callback is skipped, and invoke returns Unit either way, so callers may pass null safely to mean
 * no notification.
 */
package pellevan.saykit.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.saykit.SayKitInAppProductCallback;

final class ProductCallbackLambda extends Lambda implements Function0 {

    final SayKitInAppProductCallback callback;

    ProductCallbackLambda(SayKitInAppProductCallback callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        SayKitInAppProductCallback callback = this.callback;
        if (callback != null) {
            callback.invoke("");
        }
        return Unit.INSTANCE;
    }
}
