/*
 * Installs crash reporting by registering a CrashReportHandler with the crash handler. The wrapper
 * passes every AppServices lookup through to the wrapped services, and the handler reads its
 * logger, reporter, crash log and message helpers through these getters. Because the getters
 * delegate on each call, the handler always uses whatever the wrapped services return at the
 * moment of a crash.
 */
package pellevan.saykit.core;

public final class CrashTrackerWrapper implements AppServices {

    private final AppServices services;

    CrashTrackerWrapper(AppServices services) {
        this.services = services;
    }

    /**
     * The listener is set through a static call, so installing again replaces the previous
     * listener instead of adding a second one.
     */
    public final void install() {
        CrashHandler crashHandler = this.services.getCrashHandler();
        CrashReportHandler handler = new CrashReportHandler(this);
        crashHandler.getClass();
        CrashHandler.setListener(handler);
    }

    @Override // pellevan.saykit.core.AppServices
    public final EventLogger getReporter() {
        return this.services.getReporter();
    }

    @Override // pellevan.saykit.core.AppServices
    public final Logger getLog() {
        return this.services.getLog();
    }

    @Override // pellevan.saykit.core.AppServices
    public final AdsStateStore getCrashLog() {
        return this.services.getCrashLog();
    }

    @Override // pellevan.saykit.core.AppServices
    public final ThrowableMessages getThrowableMessages() {
        return this.services.getThrowableMessages();
    }

    @Override // pellevan.saykit.core.AppServices
    public final CrashHandler getCrashHandler() {
        return this.services.getCrashHandler();
    }
}
