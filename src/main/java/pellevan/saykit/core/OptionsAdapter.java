package pellevan.saykit.core;

/**
 * The options over the core services.
 */
public final class OptionsAdapter {
    private final CoreServices dependencies;

    OptionsAdapter(CoreServices dependencies) {
        this.dependencies = dependencies;
    }
}
