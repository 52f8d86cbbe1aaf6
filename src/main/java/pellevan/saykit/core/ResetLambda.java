/*
 * Shared no-argument function that calls MemoryInfo.reset and returns Unit.
 */
package pellevan.saykit.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ResetLambda extends Lambda implements Function0 {
    public static final ResetLambda INSTANCE = new ResetLambda();

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        MemoryInfo.reset();
        return Unit.INSTANCE;
    }

    ResetLambda() {
        super(0);
    }
}
