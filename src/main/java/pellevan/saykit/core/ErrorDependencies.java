/*
 * A shared bundle of the logger, event logger and ads state store; the first two are looked up in
 * ServiceLocator on each call.
 */
package pellevan.saykit.core;

/**
 * What the safe-callback services report with.
 */
public final class ErrorDependencies implements ErrorServices {
    public static final ErrorDependencies INSTANCE = new ErrorDependencies();

    private ErrorDependencies() {
    }

    @Override
    public Logger getLogger() {
        return ServiceLocator.getLogger().getValue();
    }

    @Override
    public EventLogger getEventLogger() {
        return ServiceLocator.getEventLogger().getValue();
    }

    @Override
    public AdsStateStore getAdsStateStore() {
        return AdsStateStore.INSTANCE;
    }
}
