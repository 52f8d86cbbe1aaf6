/*
 * Stateless provider whose invoke constructs a new Localizer on every call.
 */
package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.saypromo.impl.Localizer;

/**
 * Needs no owner; builds the Localizer.
 */
final class LocalizerProvider extends Lambda implements Function0 {
    /**
     * A single shared instance serves all callers because nothing is captured.
     */
    public static final LocalizerProvider INSTANCE = new LocalizerProvider();

    @Override
    public final Object invoke() {
        return new Localizer();
    }

    LocalizerProvider() {
        super(0);
    }
}
