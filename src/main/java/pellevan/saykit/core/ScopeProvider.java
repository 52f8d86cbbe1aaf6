/*
 * Lambda that builds a scope through ScopeFactory, using the core services the ServiceLocator
 * returns at each invoke.
 */
package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ScopeProvider extends Lambda implements Function0 {
    public static final ScopeProvider INSTANCE = new ScopeProvider();

    ScopeProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ScopeFactory.create(ServiceLocator.getCoreServices());
    }
}
