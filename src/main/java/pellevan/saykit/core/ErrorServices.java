/*
 * Contract giving a logger, an event logger and the ads state store.
 */
package pellevan.saykit.core;

public interface ErrorServices {
    Logger getLogger();

    EventLogger getEventLogger();

    AdsStateStore getAdsStateStore();
}
