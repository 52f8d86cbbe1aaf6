/*
 * Lambda that builds an options adapter through OptionsAdapterFactory, using the core services the
 * ServiceLocator returns at each invoke.
 */
package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TrackerProvider extends Lambda implements Function0 {
    public static final TrackerProvider INSTANCE = new TrackerProvider();

    TrackerProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return OptionsAdapterFactory.create(ServiceLocator.getCoreServices());
    }
}
