package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.saypromo.impl.PromoSerializerFactory;

/**
 * Needs no owner, so one shared instance serves; each invoke calls the serializer factory.
 */
final class SerializerLambda extends Lambda implements Function0 {
    public static final SerializerLambda INSTANCE = new SerializerLambda();

    @Override
    public final Object invoke() {
        return PromoSerializerFactory.create();
    }

    SerializerLambda() {
        super(0);
    }
}
