/*
 * Initializer for DefaultDependencies.deviceIdManager that passes the owning object to
 * DeviceIdManagerKt, giving the manager access to the context and shared services.
 */
package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.shared.manager.DeviceIdManagerKt;

final class DeviceIdManagerProvider extends Lambda implements Function0 {

    final DefaultDependencies dependencies;

    @Override
    public final Object invoke() {
        return DeviceIdManagerKt.DeviceIdManager(dependencies);
    }

    DeviceIdManagerProvider(DefaultDependencies dependencies) {
        super(0);
        this.dependencies = dependencies;
    }
}
