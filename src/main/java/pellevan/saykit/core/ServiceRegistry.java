package pellevan.saykit.core;

public interface ServiceRegistry {
    ConsentProvider getConsentProvider();

    /**
     * Returns a Clock, the type that offers logInfo and logWarning.
     */
    Clock getLogger();

    EventRegistrator getRegistrator();
}
