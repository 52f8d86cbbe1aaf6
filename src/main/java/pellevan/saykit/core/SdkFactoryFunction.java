/*
 * Shared no-argument Kotlin function that returns TrackerFactory.create applied to
 * ServiceLocator's components, which it looks up again on every invoke.
 */
package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SdkFactoryFunction extends Lambda implements Function0 {
    public static final SdkFactoryFunction INSTANCE = new SdkFactoryFunction();

    SdkFactoryFunction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return TrackerFactory.create(ServiceLocator.getComponents());
    }
}
