/*
 * Shared no-argument function that creates a new event loop from the service locator's
 * dependencies on each call.
 */
package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ServiceLambda1 extends Lambda implements Function0 {
    public static final ServiceLambda1 INSTANCE = new ServiceLambda1();

    ServiceLambda1() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return EventLoopFactory.create(ServiceLocator.getDependencies());
    }
}
