/*
 * Zero-argument provider holding its AppComponent.
 */
package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.saypromo.impl.EventReporter;

/**
 * Builds the EventReporter from the owning app component.
 */
final class EventReporterProvider extends Lambda implements Function0 {
    final AppComponent owner;

    @Override
    public final Object invoke() {
        // A new EventReporter is constructed on each call, all sharing the component stored at
        // construction.
        return new EventReporter(owner);
    }

    EventReporterProvider(AppComponent owner) {
        super(0);
        this.owner = owner;
    }
}
