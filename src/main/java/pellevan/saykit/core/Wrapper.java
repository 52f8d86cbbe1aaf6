package pellevan.saykit.core;

/**
 * A wrapper built from its dependencies.
 */
public final class Wrapper {
    private final WrapperDependencies dependencies;

    Wrapper(WrapperDependencies dependencies) {
        this.dependencies = dependencies;
    }
}
