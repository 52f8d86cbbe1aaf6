/*
 * A no-argument function that builds a new SayPromoImpl from the AppComponent it holds, each time
 * it is invoked.
 */
package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the SayPromo entry on the container.
 */
final class SayPromoProvider extends Lambda implements Function0 {
    final AppComponent owner;

    @Override
    public final Object invoke() {
        return new SayPromoImpl(owner);
    }

    SayPromoProvider(AppComponent owner) {
        // super(0) gives the lambda its arity: invoke takes no arguments.
        super(0);
        this.owner = owner;
    }
}
