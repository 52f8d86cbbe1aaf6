/*
 * Builds a FeatureComponent from the given dependencies.
 */
package pellevan.saykit.core;

public abstract class FeatureComponentFactory {
    public static final FeatureComponent create(FeatureDependencies dependencies) {
        return new FeatureComponent(dependencies);
    }
}
