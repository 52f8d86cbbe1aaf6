package pellevan.saykit.core;

/**
 * Switches the SDK logger (LogClock) on and off.
 */
public abstract class LogController {
    public static void setEnabled(boolean enabled) {
        LogClock.enabled = enabled;
    }
}
