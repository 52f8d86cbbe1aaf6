/*
 * Zero-argument function whose every invoke returns the result of
 * DateTimeFormatterKt.DateTimeFormatter from the pellevan.shared.common package. It captures no
 * state, so the single INSTANCE can be reused.
 */
package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.shared.common.DateTimeFormatterKt;

final class DateTimeFormatterLambda extends Lambda implements Function0 {

    public static final DateTimeFormatterLambda INSTANCE = new DateTimeFormatterLambda();

    DateTimeFormatterLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return DateTimeFormatterKt.DateTimeFormatter();
    }
}
