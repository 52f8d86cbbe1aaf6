/*
 * Returns a new ReviewRunner built from the given provider on every call.
 */
package pellevan.saykit.core;

public abstract class ConfigFactory {
    public static final ReviewRunner create(ContextProvider3 provider) {
        return new ReviewRunner(provider);
    }
}
