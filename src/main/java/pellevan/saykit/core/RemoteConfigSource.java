package pellevan.saykit.core;

/**
 * The remote config as the core services hand it on.
 */
public interface RemoteConfigSource {
}
