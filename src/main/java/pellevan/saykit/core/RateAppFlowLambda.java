/*
 * Zero-argument function that returns RateAppFlowFactory.create for the ServiceLocator
 * dependencies whenever invoked; the stateless INSTANCE is shared.
 */
package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RateAppFlowLambda extends Lambda implements Function0 {

    public static final RateAppFlowLambda INSTANCE = new RateAppFlowLambda();

    RateAppFlowLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return RateAppFlowFactory.create(ServiceLocator.getDependencies());
    }
}
