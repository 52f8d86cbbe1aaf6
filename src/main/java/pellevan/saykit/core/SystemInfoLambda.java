/*
 * Shared no-argument function that builds system info from the service locator's dependencies on
 * each call.
 */
package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SystemInfoLambda extends Lambda implements Function0 {
    public static final SystemInfoLambda INSTANCE = new SystemInfoLambda();

    SystemInfoLambda() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return SystemInfoFactory.create(ServiceLocator.getDependencies());
    }
}
