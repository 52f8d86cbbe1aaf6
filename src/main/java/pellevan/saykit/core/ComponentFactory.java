package pellevan.saykit.core;

/**
 * No component is known; a placeholder.
 */
public abstract class ComponentFactory {
    public static final Placeholder create(ServiceContext serviceContext) {
        return PlaceholderFactory.create();
    }
}
