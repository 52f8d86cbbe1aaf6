/*
 * Mutable state holding a list of analyzed event names, a list of CpmEntry data and a first-start
 * timestamp stored as an int. Both lists start empty, and setters replace them wholesale. Getters
 * return the live lists, so changes made through a returned list stay in this object.
 */
package pellevan.saykit.core;

import java.util.ArrayList;
import java.util.List;

public final class SessionState {
    private List<String> AnalyzedEvents = new ArrayList();
    private List<CpmEntry> Data = new ArrayList();
    private int FirstStartTimestamp;

    public final List<String> getAnalyzedEvents() {
        return this.AnalyzedEvents;
    }

    public final List<CpmEntry> getData() {
        return this.Data;
    }

    public final int getFirstStartTimestamp() {
        return this.FirstStartTimestamp;
    }

    public final void setAnalyzedEvents(List<String> list) {
        this.AnalyzedEvents = list;
    }

    public final void setData(List<CpmEntry> list) {
        this.Data = list;
    }

    public final void setFirstStartTimestamp(int i) {
        this.FirstStartTimestamp = i;
    }
}
