/*
 * Zero-argument function whose invoke returns the provider held by PremiumManager's shared
 * instance; INSTANCE is the single shared copy.
 */
package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PremiumProviderLambda extends Lambda implements Function0 {
    public static final PremiumProviderLambda INSTANCE = new PremiumProviderLambda();

    PremiumProviderLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return PremiumManager.INSTANCE.getProvider();
    }
}
