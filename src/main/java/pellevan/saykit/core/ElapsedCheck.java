/*
 * Zero-argument check that returns true once AdManager's timer has run for at least the refresh
 * interval.
 */
package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import pellevan.shared.util.Durations;

final class ElapsedCheck extends Lambda implements Function0 {
    public static final ElapsedCheck INSTANCE = new ElapsedCheck();

    ElapsedCheck() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Elapsed time is cut to whole seconds first, so 29.9 s counts as 29 and stays below a 30
        // s interval.
        return Durations.inWholeSeconds(AdManager.getTimer().getElapsed()) >= AdManager.getRefreshSeconds();
    }
}
