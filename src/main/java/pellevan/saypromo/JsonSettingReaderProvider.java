/*
 * Stateless zero-argument provider whose invoke constructs a new JsonSettingReader each time.
 */
package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.saypromo.impl.JsonSettingReader;

/**
 * Needs no owner; builds the JsonSettingReader.
 */
final class JsonSettingReaderProvider extends Lambda implements Function0 {
    /**
     * Shared instance, since building reads no captured state.
     */
    public static final JsonSettingReaderProvider INSTANCE = new JsonSettingReaderProvider();

    @Override
    public final Object invoke() {
        return new JsonSettingReader();
    }

    /**
     * super(0) gives the lambda an arity of zero.
     */
    JsonSettingReaderProvider() {
        super(0);
    }
}
