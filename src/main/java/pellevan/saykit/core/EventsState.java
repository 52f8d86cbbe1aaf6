/*
 * Holds the list of sent event names.
 */
package pellevan.saykit.core;

import java.util.ArrayList;
import java.util.List;

public final class EventsState {
    private List<String> SentEvents = new ArrayList<>();

    public final List<String> getSentEvents() {
        return this.SentEvents;
    }

    /**
     * Replaces the list reference; the getter returns that same list, so changes made through it
     * are shared with every holder.
     */
    public final void setSentEvents(List<String> list) {
        this.SentEvents = list;
    }
}
