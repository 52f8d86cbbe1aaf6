/*
 * Zero-argument lambda that builds an AdvertisingClient from the core services. The ServiceLocator
 * is asked for those services at each invoke, not when the shared INSTANCE is created.
 */
package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.shared.platform.AdvertisingClientKt;

final class AdvertisingClientProvider extends Lambda implements Function0 {
    public static final AdvertisingClientProvider INSTANCE = new AdvertisingClientProvider();

    AdvertisingClientProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return AdvertisingClientKt.AdvertisingClient(ServiceLocator.getCoreServices());
    }
}
