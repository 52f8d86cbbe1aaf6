package pellevan.saykit.core;

/**
 * No colour provider is known; a placeholder.
 */
public abstract class ColorProviderFactory {
    public static final Placeholder create(AdapterContext components) {
        return PlaceholderFactory.create();
    }
}
