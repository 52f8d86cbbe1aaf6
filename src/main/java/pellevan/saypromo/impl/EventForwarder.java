/*
 * Two-argument lambda that passes a named event and its value to the owning WebPlayerView's
 * current listener.
 */
package pellevan.saypromo.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class EventForwarder extends Lambda implements Function2 {
    final WebPlayerView owner;

    @Override
    public final Object invoke(Object name, Object value) {
        // Casting a null argument succeeds, so a null name or value reaches the listener as null;
        // any other non-String throws ClassCastException.
        String eventName = (String) name;
        String eventValue = (String) value;
        WebPlayerListener listener = WebPlayerView.getListener(owner);
        if (listener != null) {listener.notifyEvent(eventName, eventValue);}
        return Unit.INSTANCE;
    }

    EventForwarder(WebPlayerView owner) {
        super(2);
        this.owner = owner;
    }
}
