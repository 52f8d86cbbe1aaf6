package pellevan.saykit.core;

/**
 * The session of the app.
 */
public final class Session {
    private final AppInfoProvider dependencies;

    Session(AppInfoProvider dependencies) {
        this.dependencies = dependencies;
    }
}
