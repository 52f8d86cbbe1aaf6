/*
 * Zero-argument function whose invoke returns a ServicesWrapper made from ServiceLocator's scoped
 * services; INSTANCE is the single shared copy.
 */
package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ServicesWrapperProviderLambda extends Lambda implements Function0 {
    public static final ServicesWrapperProviderLambda INSTANCE = new ServicesWrapperProviderLambda();

    ServicesWrapperProviderLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ServicesWrapperFactory.create(ServiceLocator.scopeServices());
    }
}
