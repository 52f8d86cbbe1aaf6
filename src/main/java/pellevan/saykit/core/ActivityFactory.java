/*
 * Static factory building an ActivityKiller from the context that ServiceLocator holds.
 */
package pellevan.saykit.core;

/**
 * Builds the activity finisher.
 */
public abstract class ActivityFactory {
    public static final ActivityKiller create(ScopeDependencies scope) {
        return new ActivityKiller(ServiceLocator.getServiceContext());
    }
}
