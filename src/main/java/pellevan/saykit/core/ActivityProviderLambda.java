/*
 * Zero-argument function whose invoke returns what ActivityFactory.create builds from
 * ServiceLocator's scoped services; INSTANCE is the one shared copy.
 */
package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ActivityProviderLambda extends Lambda implements Function0 {
    public static final ActivityProviderLambda INSTANCE = new ActivityProviderLambda();

    ActivityProviderLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ActivityFactory.create(ServiceLocator.scopeServices());
    }
}
