/*
 * A no-argument function that builds a new TrackingSender on each invoke, handing it the
 * AppComponent it was created with.
 */
package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.saypromo.impl.TrackingSender;

/**
 * Builds the TrackingSender; the container is its environment.
 */
final class TrackingSenderLambda extends Lambda implements Function0 {
    /**
     * The container passed to every TrackingSender this lambda builds.
     */
    final AppComponent owner;

    @Override
    public final Object invoke() {
        return new TrackingSender(owner);
    }

    TrackingSenderLambda(AppComponent owner) {
        super(0);
        this.owner = owner;
    }
}
