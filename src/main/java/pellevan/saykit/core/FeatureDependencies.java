package pellevan.saykit.core;

/**
 * What a FeatureComponent is built from.
 */
public interface FeatureDependencies {
}
