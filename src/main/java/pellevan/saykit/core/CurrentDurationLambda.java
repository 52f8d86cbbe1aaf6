/*
 * Zero-argument function whose invoke returns CurrentDurationKt.CurrentDuration() and needs no
 * services or arguments; INSTANCE is the single shared copy.
 */
package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.shared.platform.CurrentDurationKt;

final class CurrentDurationLambda extends Lambda implements Function0 {
    public static final CurrentDurationLambda INSTANCE = new CurrentDurationLambda();

    CurrentDurationLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return CurrentDurationKt.CurrentDuration();
    }
}
