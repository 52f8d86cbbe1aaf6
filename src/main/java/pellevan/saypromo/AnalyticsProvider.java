/*
 * Stateless zero-argument provider whose invoke constructs a brand-new Analytics every time.
 */
package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.saypromo.impl.Analytics;

/**
 * Needs no owner; builds the Analytics.
 */
final class AnalyticsProvider extends Lambda implements Function0 {
    /**
     * A single shared instance serves, as there is no captured state to differ between callers.
     */
    public static final AnalyticsProvider INSTANCE = new AnalyticsProvider();

    @Override
    public final Object invoke() {
        return new Analytics();
    }

    AnalyticsProvider() {
        super(0);
    }
}
