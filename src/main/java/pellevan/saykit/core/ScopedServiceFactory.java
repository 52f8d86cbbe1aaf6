package pellevan.saykit.core;

/**
 * The services of the scope.
 */
public abstract class ScopedServiceFactory {
    public static final ServicesWrapper create(ScopeDependencies scope) {
        return ServicesWrapperFactory.create(scope);
    }
}
