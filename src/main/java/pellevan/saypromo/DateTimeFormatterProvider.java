/*
 * Stateless provider that calls the DateTimeFormatter factory function with no arguments.
 */
package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.shared.common.DateTimeFormatterKt;

/**
 * Needs no dependencies; builds the DateTimeFormatter.
 */
final class DateTimeFormatterProvider extends Lambda implements Function0 {
    /**
     * Shared instance; invoke reads no fields, so every caller can use this one.
     */
    public static final DateTimeFormatterProvider INSTANCE = new DateTimeFormatterProvider();

    @Override
    public final Object invoke() {
        return DateTimeFormatterKt.DateTimeFormatter();
    }

    DateTimeFormatterProvider() {
        super(0);
    }
}
