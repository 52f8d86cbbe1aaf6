/*
 * Zero-argument function that returns ConfigFactory.create for the ServiceLocator dependencies on
 * each invoke; it captures nothing, so INSTANCE is shared.
 */
package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ConfigLambda extends Lambda implements Function0 {

    public static final ConfigLambda INSTANCE = new ConfigLambda();

    ConfigLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ConfigFactory.create(ServiceLocator.getDependencies());
    }
}
