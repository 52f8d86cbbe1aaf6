/*
 * Builds a new DefaultProvider.
 */
package pellevan.saykit.core;

public abstract class ProviderFactory {
    public static final DefaultProvider create() {
        return new DefaultProvider();
    }
}
