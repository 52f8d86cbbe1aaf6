/*
 * Shared zero-argument function that returns the result of DefaultCoroutineScope each time it is
 * invoked, so no scope exists until it is called.
 */
package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.shared.util.CoroutineScopeKt;

final class DefaultScopeLambda extends Lambda implements Function0 {
    public static final DefaultScopeLambda INSTANCE = new DefaultScopeLambda();

    @Override
    public final Object invoke() {
        return CoroutineScopeKt.DefaultCoroutineScope();
    }

    DefaultScopeLambda() {
        super(0);
    }
}
