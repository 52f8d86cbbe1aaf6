package pellevan.saykit.core;

/**
 * Logger, event logger and consent provider; ServicesWrapper implements this by delegating to another
 * instance.
 */
public interface ScopeServices {
    Logger getLogger();

    EventLogger getEventLogger();

    ConsentProvider getConfig();
}
