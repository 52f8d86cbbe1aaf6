/*
 * Provider capturing an AppComponent at construction.
 */
package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.saypromo.impl.EventDao;

/**
 * Builds the EventDao from the owning app component.
 */
final class EventDaoLambda extends Lambda implements Function0 {
    final AppComponent owner;

    @Override
    public final Object invoke() {
        // Each invoke builds a new EventDao over that same component, so repeated calls give
        // distinct objects.
        return new EventDao(owner);
    }

    EventDaoLambda(AppComponent owner) {
        super(0);
        this.owner = owner;
    }
}
