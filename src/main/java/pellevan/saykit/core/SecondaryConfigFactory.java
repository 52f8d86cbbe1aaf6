package pellevan.saykit.core;

/**
 * A second remote config store, built over the locator dependencies.
 */
public abstract class SecondaryConfigFactory {
    public static final ReviewRunner create(LocatorDependencies dependencies) {
        return ConfigFactory.create(dependencies);
    }
}
