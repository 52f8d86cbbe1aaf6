/*
 * Zero-argument function whose invoke returns EmptyPayloadFactory.createEmptyPayload(); INSTANCE
 * is the single shared copy.
 */
package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyPayloadProviderLambda extends Lambda implements Function0 {
    public static final EmptyPayloadProviderLambda INSTANCE = new EmptyPayloadProviderLambda();

    EmptyPayloadProviderLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return EmptyPayloadFactory.createEmptyPayload();
    }
}
