/*
 * Zero-argument provider capturing one DefaultDependencies.
 */
package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.shared.common.AppInfoKt;

/**
 * Builds the AppInfo and hands it the owning DefaultDependencies.
 */
final class AppInfoProvider extends Lambda implements Function0 {
    final DefaultDependencies dependencies;

    @Override
    public final Object invoke() {
        // Hands the captured dependencies to the AppInfo factory function each time invoke runs,
        // with no caching in this provider.
        return AppInfoKt.AppInfo(dependencies);
    }

    AppInfoProvider(DefaultDependencies dependencies) {
        super(0);
        this.dependencies = dependencies;
    }
}
