/*
 * Zero-argument function returning NetworkInfoFactory.create() on each invoke, with no
 * dependencies passed; INSTANCE is shared.
 */
package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NetworkInfoLambda extends Lambda implements Function0 {

    public static final NetworkInfoLambda INSTANCE = new NetworkInfoLambda();

    NetworkInfoLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return NetworkInfoFactory.create();
    }
}
