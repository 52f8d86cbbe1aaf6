package pellevan.saykit.core;

/**
 * Builds the network service.
 */
public abstract class NetworkFactory {
    public static final Network create() {
        return new Network();
    }
}
