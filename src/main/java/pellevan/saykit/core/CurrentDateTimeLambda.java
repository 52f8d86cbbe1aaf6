/*
 * Zero-argument function that, on each invoke, returns the date-time source
 * CurrentDateTimeKt.CurrentDateTime makes from ServiceLocator's scoped services; INSTANCE is the
 * shared copy.
 */
package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.shared.common.CurrentDateTimeKt;

final class CurrentDateTimeLambda extends Lambda implements Function0 {
    public static final CurrentDateTimeLambda INSTANCE = new CurrentDateTimeLambda();

    CurrentDateTimeLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return CurrentDateTimeKt.CurrentDateTime(ServiceLocator.scopeServices());
    }
}
