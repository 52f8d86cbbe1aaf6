/*
 * Shared zero-argument function that builds a device id manager from ServiceLocator's context each
 * time it is invoked, reading the context at call time.
 */
package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.shared.manager.DeviceIdManagerKt;

final class DeviceIdManagerLambda extends Lambda implements Function0 {
    public static final DeviceIdManagerLambda INSTANCE = new DeviceIdManagerLambda();

    @Override
    public final Object invoke() {
        return DeviceIdManagerKt.DeviceIdManager(ServiceLocator.getContext());
    }

    DeviceIdManagerLambda() {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
    }
}
