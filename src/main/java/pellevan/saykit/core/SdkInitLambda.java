/*
 * Shared supplier that creates a catalogue wrapper from ServiceLocator's context on each invoke,
 * reading the context at call time.
 */
package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SdkInitLambda extends Lambda implements Function0 {
    public static final SdkInitLambda INSTANCE = new SdkInitLambda();

    @Override
    public final Object invoke() {
        return CatalogueWrapperFactory.createCatalogueWrapper(ServiceLocator.getContext());
    }

    SdkInitLambda() {
        // Arity 0 matches Function0's argument-free invoke.
        super(0);
    }
}
