/*
 * Zero-argument Kotlin provider that holds the DefaultDependencies it was built with.
 */
package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.shared.platform.AdvertisingClientKt;

/**
 * Builds the AdvertisingClient and hands it the owning DefaultDependencies.
 */
final class AdvertisingClientProvider extends Lambda implements Function0 {
    final DefaultDependencies dependencies;

    @Override
    public final Object invoke() {
        // Each call runs the AdvertisingClient factory function again, and no result is kept here,
        // so holders that need one instance must keep the first result.
        return AdvertisingClientKt.AdvertisingClient(dependencies);
    }

    AdvertisingClientProvider(DefaultDependencies dependencies) {
        super(0);
        this.dependencies = dependencies;
    }
}
