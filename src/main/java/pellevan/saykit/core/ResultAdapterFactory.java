/*
 * Static factory that wraps the given AppEnvironment in a ResultAdapter.
 */
package pellevan.saykit.core;

public abstract class ResultAdapterFactory {

    public static final ResultAdapter create(final AppEnvironment appEnvironment) {
        return (new ResultAdapter(appEnvironment));
    }
}
