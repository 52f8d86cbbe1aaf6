package pellevan.saykit.core;

/**
 * A second review runner.
 */
public abstract class SecondaryConfigFactory {
    public static final ReviewRunner create(LocatorDependencies dependencies) {
        return ConfigFactory.create(dependencies);
    }
}
