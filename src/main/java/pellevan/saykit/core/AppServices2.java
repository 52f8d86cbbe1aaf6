/*
 * Contract for a bundle of eight shared services: logging, event logging, JSON serialization, ad
 * state, a directory, an empty payload, a store and a no-op marker.
 */
package pellevan.saykit.core;

public interface AppServices2 {
    Logger getLogger();

    EventLogger getEventLogger();

    JsonSerializer getJsonSerializer();

    AdsStateStore getAdsStateStore();

    SayKitDirectory getDirectory();

    EmptyPayload getEmptyPayload();

    Store getStore();

    NoOpMarker getNoOpMarker();
}
