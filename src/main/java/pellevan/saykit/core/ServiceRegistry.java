package pellevan.saykit.core;

public interface ServiceRegistry {
    ConsentProvider getConsentProvider();

    /**
     * Returns a Logger, the type that offers logInfo and logWarning.
     */
    Logger getLogger();

    EventRegistrator getRegistrator();
}
