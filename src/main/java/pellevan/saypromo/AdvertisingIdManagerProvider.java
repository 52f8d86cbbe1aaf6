/*
 * Zero-argument provider that keeps its DefaultDependencies for later invoke calls.
 */
package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.shared.manager.AdvertisingIdManagerKt;

/**
 * Builds the AdvertisingIdManager and hands it the owning DefaultDependencies.
 */
final class AdvertisingIdManagerProvider extends Lambda implements Function0 {
    final DefaultDependencies dependencies;

    @Override
    public final Object invoke() {
        // Passes the captured dependencies to the AdvertisingIdManager factory function on every
        // call; nothing here stores the result between calls.
        return AdvertisingIdManagerKt.AdvertisingIdManager(dependencies);
    }

    AdvertisingIdManagerProvider(DefaultDependencies dependencies) {
        super(0);
        this.dependencies = dependencies;
    }
}
