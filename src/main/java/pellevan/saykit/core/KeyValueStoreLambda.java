/*
 * Shared supplier that creates a key-value store from ServiceLocator's context on each invoke,
 * reading the context at call time rather than at class load.
 */
package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class KeyValueStoreLambda extends Lambda implements Function0 {
    public static final KeyValueStoreLambda INSTANCE = new KeyValueStoreLambda();

    @Override
    public final Object invoke() {
        return KeyValueStoreFactory.create(ServiceLocator.getContext());
    }

    KeyValueStoreLambda() {
        super(0);
    }
}
