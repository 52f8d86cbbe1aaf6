package pellevan.saykit.core;

/**
 * Builds the feature component over the core services.
 */
public abstract class FeatureFactory {
    public static final FeatureComponent create(CoreDependencies core) {
        return FeatureComponentFactory.create(core);
    }
}
