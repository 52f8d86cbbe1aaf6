/*
 * A no-argument Kotlin function. On each invoke, it returns the tracker that
 * TrackerKt.createTracker builds from the owning AppComponent.
 */
package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.saypromo.impl.TrackerKt;

final class UrlQueueProvider extends Lambda implements Function0 {
    final AppComponent owner;

    @Override
    public final Object invoke() {
        return TrackerKt.createTracker(this.owner);
    }

    UrlQueueProvider(AppComponent appComponent) {
        super(0);
        this.owner = appComponent;
    }
}
