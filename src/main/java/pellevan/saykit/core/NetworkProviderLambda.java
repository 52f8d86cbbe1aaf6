/*
 * Zero-argument function whose invoke returns NetworkFactory.create(); INSTANCE is the single
 * shared copy.
 */
package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NetworkProviderLambda extends Lambda implements Function0 {
    public static final NetworkProviderLambda INSTANCE = new NetworkProviderLambda();

    NetworkProviderLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return NetworkFactory.create();
    }
}
