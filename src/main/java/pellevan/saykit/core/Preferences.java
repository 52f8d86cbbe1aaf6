package pellevan.saykit.core;

/**
 * The preferences of the SDK components.
 */
public final class Preferences {
    public Preferences() {
    }
}
