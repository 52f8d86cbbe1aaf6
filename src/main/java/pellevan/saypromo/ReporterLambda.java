/*
 * Provider holding the AppComponent given to its constructor.
 */
package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.saypromo.impl.Reporter;

/**
 * Builds the Reporter from the owning app component.
 */
final class ReporterLambda extends Lambda implements Function0 {
    final AppComponent owner;

    @Override
    public final Object invoke() {
        // Constructs a new Reporter over the captured component on every call; no instance is kept
        // here.
        return new Reporter(owner);
    }

    ReporterLambda(AppComponent owner) {
        super(0);
        this.owner = owner;
    }
}
