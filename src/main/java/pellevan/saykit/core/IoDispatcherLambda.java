/*
 * Shared zero-argument function that returns the coroutine IO dispatcher when invoked, so callers
 * can fetch it on demand.
 */
package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Dispatchers;

final class IoDispatcherLambda extends Lambda implements Function0 {
    public static final IoDispatcherLambda INSTANCE = new IoDispatcherLambda();

    @Override
    public final Object invoke() {
        return Dispatchers.getIO();
    }

    IoDispatcherLambda() {
        // Arity 0 matches Function0's argument-free invoke.
        super(0);
    }
}
