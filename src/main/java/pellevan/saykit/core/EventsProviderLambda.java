/*
 * Zero-argument function whose invoke returns EventsFactory.create(); INSTANCE is the single
 * shared copy.
 */
package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EventsProviderLambda extends Lambda implements Function0 {
    public static final EventsProviderLambda INSTANCE = new EventsProviderLambda();

    EventsProviderLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return EventsFactory.create();
    }
}
