package pellevan.saykit.core;

/**
 * No quote is known; a placeholder.
 */
public abstract class QuoteFactory {
    public static final Placeholder create(LocatorDependencies dependencies) {
        return PlaceholderFactory.create();
    }
}
