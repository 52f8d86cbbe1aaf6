package pellevan.saykit.core;

/**
 * The platform service of the core services.
 */
public final class Platform {
    public Platform() {
    }
}
