/*
 * Zero-argument lambda that builds an AdvertisingIdManager from the core services. The
 * ServiceLocator is asked for those services each time invoke runs, not when INSTANCE is created.
 */
package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.shared.manager.AdvertisingIdManagerKt;

final class AdvertisingIdManagerProvider extends Lambda implements Function0 {
    public static final AdvertisingIdManagerProvider INSTANCE = new AdvertisingIdManagerProvider();

    AdvertisingIdManagerProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return AdvertisingIdManagerKt.AdvertisingIdManager(ServiceLocator.getCoreServices());
    }
}
