/*
 * Deferred call that hands the captured product name to the captured in-app product callback,
 * skipping the call when the callback is null. invoke always returns Unit. The name is forwarded
 * exactly as given, null included, since nothing here checks it.
 */
package pellevan.saykit.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.saykit.SayKitInAppProductCallback;

final class ProductNameLambda extends Lambda implements Function0 {

    final String productName;
    final SayKitInAppProductCallback callback;

    ProductNameLambda(String productName, SayKitInAppProductCallback callback) {
        super(0);
        this.callback = callback;
        this.productName = productName;
    }

    @Override
    public final Object invoke() {
        SayKitInAppProductCallback callback = this.callback;
        if (callback != null) {
            callback.invoke(this.productName);
        }
        return Unit.INSTANCE;
    }
}
