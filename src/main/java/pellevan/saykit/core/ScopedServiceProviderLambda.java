/*
 * Zero-argument function whose invoke returns what ScopedServiceFactory.create builds from
 * ServiceLocator's scoped services; INSTANCE is the single shared copy.
 */
package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ScopedServiceProviderLambda extends Lambda implements Function0 {
    public static final ScopedServiceProviderLambda INSTANCE = new ScopedServiceProviderLambda();

    ScopedServiceProviderLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ScopedServiceFactory.create(ServiceLocator.scopeServices());
    }
}
