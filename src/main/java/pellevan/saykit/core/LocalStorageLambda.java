/*
 * Shared supplier that creates local storage from ServiceLocator's context on each invoke, reading
 * the context at call time rather than at class load.
 */
package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LocalStorageLambda extends Lambda implements Function0 {
    public static final LocalStorageLambda INSTANCE = new LocalStorageLambda();

    @Override
    public final Object invoke() {
        return LocalStorageFactory.create(ServiceLocator.getContext());
    }

    LocalStorageLambda() {
        super(0);
    }
}
