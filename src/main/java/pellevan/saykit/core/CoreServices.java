/*
 * Interface bundling the network, platform, logger, remote config, storage and tracker services.
 */
package pellevan.saykit.core;

public interface CoreServices {
    Network getNetwork();

    Platform getPlatform();

    Logger getLogger();

    RemoteConfigSource getRemoteConfig();

    Storage getStorage();

    Tracker getTracker();
}
