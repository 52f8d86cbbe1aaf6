package pellevan.saykit.core;

/**
 * What the safe-callback services report with.
 */
public final class ErrorDependencies implements ErrorServices {
    public static final ErrorDependencies INSTANCE = new ErrorDependencies();

    private ErrorDependencies() {
    }

    @Override
    public Logger getClock() {
        return ServiceLocator.getLogger().getValue();
    }

    @Override
    public EventLogger getLogger() {
        return ServiceLocator.getEventLogger().getValue();
    }

    @Override
    public AdsStateStore getReporter() {
        return AdsStateStore.INSTANCE;
    }
}
