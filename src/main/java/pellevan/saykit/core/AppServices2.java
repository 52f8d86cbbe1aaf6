package pellevan.saykit.core;

/**
 * Groups eight service getters behind one interface.
 */
public interface AppServices2 {
    Logger getClock();

    EventLogger getLogger();

    JsonSerializer getJsonSerializer();

    AdsStateStore getAdsStateStore();

    SayKitDirectory getDirectory();

    EmptyPayload getEmptyPayload();

    Store getStore();

    NoOpMarker getNoOpMarker();
}
