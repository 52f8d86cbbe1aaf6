package pellevan.saykit.core;

/**
 * Groups eight service getters behind one interface.
 */
public interface AppServices2 {
    Logger getClock();

    EventLogger getLogger();

    JsonSerializer getPreferences();

    AdsStateStore getProvider();

    SayKitDirectory getScheduler();

    EmptyPayload getEvents();

    Store getStore();

    NoOpMarker getNetwork();
}
