package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.saypromo.impl.PromoRandomFactory;

/**
 * Needs no owner, so one shared instance serves; each invoke calls the random factory.
 */
final class RandomLambda extends Lambda implements Function0 {
    public static final RandomLambda INSTANCE = new RandomLambda();

    @Override
    public final Object invoke() {
        return PromoRandomFactory.create();
    }

    RandomLambda() {
        super(0);
    }
}
