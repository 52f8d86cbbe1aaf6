package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns AnrTimeouts.create for the core services current at invoke time.
 */
final class ConfigProvider extends Lambda implements Function0 {
    public static final ConfigProvider INSTANCE = new ConfigProvider();

    ConfigProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return AnrTimeouts.create(ServiceLocator.getCoreServices());
    }
}
