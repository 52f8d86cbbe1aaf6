package pellevan.saykit.core;

/**
 * The default provider.
 */
public final class DefaultProvider {
    public DefaultProvider() {
    }
}
