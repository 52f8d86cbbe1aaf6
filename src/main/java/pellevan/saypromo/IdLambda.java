package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.saypromo.impl.PromoIdFactory;

/**
 * Stateless shared instance; each invoke calls the promo id factory.
 */
final class IdLambda extends Lambda implements Function0 {
    public static final IdLambda INSTANCE = new IdLambda();

    @Override
    public final Object invoke() {
        return PromoIdFactory.create();
    }

    IdLambda() {
        super(0);
    }
}
