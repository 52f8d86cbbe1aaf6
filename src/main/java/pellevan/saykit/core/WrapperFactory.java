/*
 * Builds a Wrapper from the given dependencies.
 */
package pellevan.saykit.core;

public abstract class WrapperFactory {
    public static final Wrapper create(WrapperDependencies dependencies) {
        return new Wrapper(dependencies);
    }
}
