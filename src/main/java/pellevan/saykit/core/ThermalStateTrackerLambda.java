/*
 * Zero-argument function that returns ThermalStateTrackerFactory.create for the ServiceLocator
 * dependencies on each invoke; the stateless INSTANCE is shared.
 */
package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ThermalStateTrackerLambda extends Lambda implements Function0 {

    public static final ThermalStateTrackerLambda INSTANCE = new ThermalStateTrackerLambda();

    ThermalStateTrackerLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ThermalStateTrackerFactory.create(ServiceLocator.getDependencies());
    }
}
