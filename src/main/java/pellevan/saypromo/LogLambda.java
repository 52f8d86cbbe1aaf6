package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.saypromo.impl.PromoLogFactory;

/**
 * Stateless shared instance; each invoke calls the promo log factory.
 */
final class LogLambda extends Lambda implements Function0 {
    public static final LogLambda INSTANCE = new LogLambda();

    @Override
    public final Object invoke() {
        return PromoLogFactory.create();
    }

    LogLambda() {
        super(0);
    }
}
