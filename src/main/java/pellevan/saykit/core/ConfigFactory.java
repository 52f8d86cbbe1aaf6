package pellevan.saykit.core;

public abstract class ConfigFactory {
    /**
     * Each call builds a new store over the given provider.
     */
    public static final RemoteConfigStore create(ContextProvider3 provider) {
        return new RemoteConfigStore(provider);
    }
}
