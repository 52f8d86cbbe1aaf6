/*
 * A no-argument Kotlin function with no fields. Each time it is invoked, it returns the result of
 * PromoSerializerFactory.create().
 */
package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.saypromo.impl.PromoSerializerFactory;

final class JsonParserLambda extends Lambda implements Function0 {
    /**
     * One shared instance is enough because the function keeps no state of its own.
     */
    public static final JsonParserLambda INSTANCE = new JsonParserLambda();

    @Override
    public final Object invoke() {
        return PromoSerializerFactory.create();
    }

    JsonParserLambda() {
        super(0);
    }
}
