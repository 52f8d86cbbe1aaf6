/*
 * Zero-argument function whose invoke returns what CrashTrackerFactory.create builds from
 * ServiceLocator's scoped services; INSTANCE is the single shared copy.
 */
package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CrashTrackerProviderLambda extends Lambda implements Function0 {
    public static final CrashTrackerProviderLambda INSTANCE = new CrashTrackerProviderLambda();

    CrashTrackerProviderLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return CrashTrackerFactory.create(ServiceLocator.scopeServices());
    }
}
