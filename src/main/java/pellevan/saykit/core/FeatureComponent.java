package pellevan.saykit.core;

/**
 * A feature built from its dependencies.
 */
public final class FeatureComponent {
    private final FeatureDependencies dependencies;

    FeatureComponent(FeatureDependencies dependencies) {
        this.dependencies = dependencies;
    }
}
