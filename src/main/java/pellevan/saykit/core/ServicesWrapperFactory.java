/*
 * Wraps the given ScopeServices in a new ServicesWrapper.
 */
package pellevan.saykit.core;

public abstract class ServicesWrapperFactory {
    public static final ServicesWrapper create(final ScopeServices scopeServices) {
        return new ServicesWrapper(scopeServices);
    }
}
