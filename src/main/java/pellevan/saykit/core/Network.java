package pellevan.saykit.core;

/**
 * The network service of the core services.
 */
public final class Network {
    public Network() {
    }
}
