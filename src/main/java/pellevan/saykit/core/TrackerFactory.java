/*
 * Delegates to AdapterContextFactory and returns its timed context for the given components.
 */
package pellevan.saykit.core;

/**
 * The timed adapter tracker.
 */
public abstract class TrackerFactory {
    public static final TimedAdapterContext create(AdapterContext components) {
        return AdapterContextFactory.create(components);
    }
}
