/*
 * Zero-argument function whose invoke returns what ResultAdapterFactory.create builds from
 * ServiceLocator's environment; INSTANCE is the single shared copy.
 */
package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ResultAdapterProviderLambda extends Lambda implements Function0 {
    public static final ResultAdapterProviderLambda INSTANCE = new ResultAdapterProviderLambda();

    ResultAdapterProviderLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ResultAdapterFactory.create(ServiceLocator.getEnvironment());
    }
}
