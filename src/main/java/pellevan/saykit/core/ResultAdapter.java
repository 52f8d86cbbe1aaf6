package pellevan.saykit.core;

/**
 * The results over the app environment.
 */
public final class ResultAdapter {
    private final AppEnvironment dependencies;

    ResultAdapter(AppEnvironment dependencies) {
        this.dependencies = dependencies;
    }
}
