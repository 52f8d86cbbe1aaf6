/*
 * Writes SDK log lines to Android's log at info, debug, warning or error level, each dropped while
 * the shared enabled flag is off. The aliases logInfo and logError forward to log and error, so
 * they pass the same check.
 */
package pellevan.saykit.core;

import android.util.Log;

/**
 * Logger writing to android.util.Log under the "SayKit" tag while LogController has logs enabled.
 */
public final class LogClock implements Logger {
    public static final LogClock INSTANCE = new LogClock();
    /**
     * Volatile so that a change made through LogController on one thread is seen by logging calls
     * on other threads.
     */
    static volatile boolean enabled = true;

    LogClock() {
    }

    @Override
    public final void log(String message) {
        if (enabled) {
            Log.i("SayKit", message);
        }
    }

    @Override
    public final void debug(String message) {
        if (enabled) {
            Log.d("SayKit", message);
        }
    }

    @Override
    public final void logInfo(String message) {
        log(message);
    }

    @Override
    public final void logWarning(String message) {
        if (enabled) {
            Log.w("SayKit", message);
        }
    }

    @Override
    public final void error(String message) {
        if (enabled) {
            Log.e("SayKit", message);
        }
    }

    @Override
    public final void error(Throwable th) {
        // String.valueOf turns a null message into the text "null"; th itself must be non-null.
        error(String.valueOf(th.getMessage()), th);
    }

    @Override
    public final void error(String message, Throwable th) {
        if (enabled) {
            Log.e("SayKit", message, th);
        }
    }

    @Override
    public final void logError(String message, Throwable th) {
        error(message, th);
    }
}
