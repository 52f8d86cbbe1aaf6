/*
 * Provider holding the AppComponent it was created with.
 */
package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.saypromo.impl.ErrorHandler;

/**
 * Builds the ErrorHandler from the owning app component.
 */
final class ErrorHandlerLambda extends Lambda implements Function0 {
    final AppComponent owner;

    @Override
    public final Object invoke() {
        // Constructs a fresh ErrorHandler on every call, each over the same captured component.
        return new ErrorHandler(owner);
    }

    ErrorHandlerLambda(AppComponent owner) {
        super(0);
        this.owner = owner;
    }
}
