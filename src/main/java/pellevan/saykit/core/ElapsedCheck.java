package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.time.Duration;

final class ElapsedCheck extends Lambda implements Function0 {
    public static final ElapsedCheck INSTANCE = new ElapsedCheck();

    ElapsedCheck() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Whole seconds truncate, so 29.9 s elapsed against a 30 s refresh still gives false.
        return Duration.getInWholeSeconds_impl(AdManager.getTimer().elapsed()) >= AdManager.getRefreshSeconds();
    }
}
