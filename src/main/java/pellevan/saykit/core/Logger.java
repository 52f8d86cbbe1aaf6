package pellevan.saykit.core;

/**
 * The SDK's logger. LogController switches it on and off.
 */
public interface Logger {
    void log(String message);

    void debug(String message);

    void logInfo(String message);

    void logWarning(String message);

    void error(String message);

    void error(Throwable th);

    void error(String message, Throwable th);

    void logError(String message, Throwable th);
}
