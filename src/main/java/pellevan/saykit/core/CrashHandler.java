package pellevan.saykit.core;

import kotlin.jvm.functions.Function1;

/**
 * Hands uncaught exceptions to the listener, then to the handler that was installed before.
 */
public final class CrashHandler {
    public static final CrashHandler INSTANCE = new CrashHandler();

    private CrashHandler() {
    }

    public static final void setListener(final Function1 listener) {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            listener.invoke(throwable);
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
    }
}
