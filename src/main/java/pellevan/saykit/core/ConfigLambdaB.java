/*
 * Zero-argument function that returns SecondaryConfigFactory.create for the ServiceLocator
 * dependencies on each invoke; INSTANCE is the shared, stateless copy.
 */
package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ConfigLambdaB extends Lambda implements Function0 {

    public static final ConfigLambdaB INSTANCE = new ConfigLambdaB();

    ConfigLambdaB() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return SecondaryConfigFactory.create(ServiceLocator.getDependencies());
    }
}
