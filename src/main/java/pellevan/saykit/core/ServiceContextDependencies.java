/*
 * Singleton ServiceContext that reads the locator's lazy event logger and logger on each call, so
 * the first call builds them if nothing else has.
 */
package pellevan.saykit.core;

/**
 * Analytics and logger for the activity finisher and components.
 */
public final class ServiceContextDependencies implements ServiceContext {
    public static final ServiceContextDependencies INSTANCE = new ServiceContextDependencies();

    private ServiceContextDependencies() {
    }

    @Override
    public EventLogger getAnalytics() {
        return ServiceLocator.getEventLogger().getValue();
    }

    @Override
    public Logger getLogger() {
        return ServiceLocator.getLogger().getValue();
    }
}
