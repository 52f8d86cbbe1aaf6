/*
 * Zero-argument function returning QuoteFactory.create for the ServiceLocator dependencies on each
 * invoke; INSTANCE is shared.
 */
package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class QuoteLambda extends Lambda implements Function0 {

    public static final QuoteLambda INSTANCE = new QuoteLambda();

    QuoteLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return QuoteFactory.create(ServiceLocator.getDependencies());
    }
}
