/*
 * Static factory that wraps the given TrackerServices in a new EventLogger.
 */
package pellevan.saykit.core;

public abstract class EventLoggerFactory {
    public static final EventLogger createEventLogger(TrackerServices trackerServices) {
        return new EventLogger(trackerServices);
    }
}
