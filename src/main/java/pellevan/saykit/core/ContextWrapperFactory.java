/*
 * Builds a ContextHolder around the given provider.
 */
package pellevan.saykit.core;

public abstract class ContextWrapperFactory {
    public static final ContextHolder create(ContextProvider contextProvider) {
        return new ContextHolder(contextProvider);
    }
}
