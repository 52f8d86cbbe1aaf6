/*
 * Wraps DeviceInfoFactory.create as a shared no-argument Kotlin function; each invoke returns
 * whatever that call gives.
 */
package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DeviceInfoFunction extends Lambda implements Function0 {
    public static final DeviceInfoFunction INSTANCE = new DeviceInfoFunction();

    DeviceInfoFunction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return DeviceInfoFactory.create();
    }
}
