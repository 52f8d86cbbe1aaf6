package pellevan.saykit.core;

/**
 * Builds the network service.
 */
public abstract class NetworkInfoFactory {
    public static final Network create() {
        return new Network();
    }
}
