/*
 * Shared no-argument function that returns the platform module's time provider, looked up again on
 * each call.
 */
package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ServiceLambda2 extends Lambda implements Function0 {
    public static final ServiceLambda2 INSTANCE = new ServiceLambda2();

    ServiceLambda2() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ServiceLocator.getPlatformModule().getTimeProvider();
    }
}
