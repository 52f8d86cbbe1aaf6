package pellevan.saykit.core;

/**
 * Whether the app is in the foreground.
 */
public interface AppState {
}
