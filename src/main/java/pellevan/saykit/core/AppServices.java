/*
 * Lists the services that crash tracking needs: logging, event reporting, a crash log, throwable
 * text helpers and the crash handler.
 */
package pellevan.saykit.core;

public interface AppServices {
    Logger getLog();

    AdsStateStore getCrashLog();
    EventLogger getReporter();
    ThrowableMessages getThrowableMessages();
    CrashHandler getCrashHandler();
}
