/*
 * Stateless zero-argument provider over the CurrentDuration factory function.
 */
package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.shared.platform.CurrentDurationKt;

/**
 * Needs no dependencies; builds the CurrentDuration.
 */
final class CurrentDurationProvider extends Lambda implements Function0 {
    /**
     * One shared instance suffices because invoke reads no fields.
     */
    public static final CurrentDurationProvider INSTANCE = new CurrentDurationProvider();

    @Override
    public final Object invoke() {
        // The factory function runs anew on every invoke.
        return CurrentDurationKt.CurrentDuration();
    }

    CurrentDurationProvider() {
        super(0);
    }
}
