/*
 * Zero-argument function returning AnalyticsEventNames.createHolder() on each invoke; it captures
 * nothing, so INSTANCE is shared.
 */
package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ServiceLambda extends Lambda implements Function0 {

    public static final ServiceLambda INSTANCE = new ServiceLambda();

    ServiceLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return AnalyticsEventNames.createHolder();
    }
}
