package pellevan.saykit.core;

/**
 * Factory method.
 *
 * Class never instantiated directly. Only using static methods for manual dependency injection.
 */
public abstract class EventsQueueFactory {

    /**
     * Returns a new EventsQueueWriter on every call. Nothing is cached here.
     */
    public static final EventsQueueWriter create(final AdsComponents components) {
        return new EventsQueueWriter(components);
    }
}
