/*
 * Stateless provider whose invoke constructs a new DelayFactory each time it is called.
 */
package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.saypromo.impl.DelayFactory;

/**
 * Needs no owner; builds the DelayFactory.
 */
final class DelayFactoryLambda extends Lambda implements Function0 {
    public static final DelayFactoryLambda INSTANCE = new DelayFactoryLambda();

    @Override
    public final Object invoke() {
        return new DelayFactory();
    }

    /**
     * super(0) sets the arity reported for this Function0 to zero.
     */
    DelayFactoryLambda() {
        super(0);
    }
}
