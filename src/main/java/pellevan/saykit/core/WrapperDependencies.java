package pellevan.saykit.core;

/**
 * What a Wrapper is built from.
 */
public interface WrapperDependencies {
}
