package pellevan.saykit.core;

/**
 * Clock, logger and consent provider; ServicesWrapper implements this by delegating to another
 * instance.
 */
public interface ScopeServices {
    Clock getClock();

    EventLogger getLogger();

    ConsentProvider getConfig();
}
