package pellevan.saykit.core;

/**
 * Builds the sent-events record.
 */
public abstract class EventsFactory {
    public static final EventsState create() {
        return new EventsState();
    }
}
