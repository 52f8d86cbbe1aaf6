/*
 * Lambda that builds a feature object through FeatureFactory, using the core services the
 * ServiceLocator returns at each invoke.
 */
package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FeatureProvider extends Lambda implements Function0 {
    public static final FeatureProvider INSTANCE = new FeatureProvider();

    FeatureProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return FeatureFactory.create(ServiceLocator.getCoreServices());
    }
}
