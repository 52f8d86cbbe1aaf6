/*
 * One-second constant held as a kotlin.time Duration's raw long, plus a factory that builds a
 * UrlQueue bound to the given AppComponent.
 */
package pellevan.saypromo.impl;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import pellevan.saypromo.AppComponent;

public abstract class TrackerKt {

    private static final long oneSecond = DurationKt.toDuration(1, DurationUnit.SECONDS);

    public static final long getOneSecond() {
        return oneSecond;
    }

    public static final UrlQueue createTracker(AppComponent component) {
        return new UrlQueue(component);
    }
}
