/*
 * A single shared no-argument function, since it needs no owner; each invoke returns a new
 * TimeService rather than reusing one.
 */
package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.saypromo.impl.TimeService;

/**
 * Needs no owner; builds the TimeService.
 */
final class TimeServiceLambda extends Lambda implements Function0 {
    public static final TimeServiceLambda INSTANCE = new TimeServiceLambda();

    @Override
    public final Object invoke() {
        // A new instance on every call; nothing here keeps the last one.
        return new TimeService();
    }

    TimeServiceLambda() {
        super(0);
    }
}
