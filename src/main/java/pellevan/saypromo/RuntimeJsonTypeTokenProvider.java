/*
 * Stateless zero-argument provider; each invoke constructs another RuntimeJsonTypeToken.
 */
package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.saypromo.impl.RuntimeJsonTypeToken;

/**
 * Needs no owner; builds the RuntimeJsonTypeToken.
 */
final class RuntimeJsonTypeTokenProvider extends Lambda implements Function0 {
    /**
     * Shared because invoke depends on no field.
     */
    public static final RuntimeJsonTypeTokenProvider INSTANCE = new RuntimeJsonTypeTokenProvider();

    @Override
    public final Object invoke() {
        return new RuntimeJsonTypeToken();
    }

    /**
     * super(0) records arity zero, matching Function0.
     */
    RuntimeJsonTypeTokenProvider() {
        super(0);
    }
}
