/*
 * Shared zero-argument function that returns whatever PromoClockFactory.create produces each time
 * it is invoked.
 */
package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.saypromo.impl.PromoClockFactory;

final class ClockLambda extends Lambda implements Function0 {
    public static final ClockLambda INSTANCE = new ClockLambda();

    @Override
    public final Object invoke() {
        return PromoClockFactory.create();
    }

    /**
     * Arity 0 matches Function0's argument-free invoke.
     */
    ClockLambda() {
        super(0);
    }
}
