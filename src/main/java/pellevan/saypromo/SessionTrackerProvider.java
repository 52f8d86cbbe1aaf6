/*
 * Shared stateless initializer that builds a SessionTracker with no arguments; each AppComponent's
 * Lazy runs it once for that container.
 */
package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.saypromo.impl.SessionTrackerFactory;

final class SessionTrackerProvider extends Lambda implements Function0 {

    public static final SessionTrackerProvider INSTANCE = new SessionTrackerProvider();

    @Override
    public final Object invoke() {
        return SessionTrackerFactory.create();
    }

    SessionTrackerProvider() {
        super(0);
    }
}
