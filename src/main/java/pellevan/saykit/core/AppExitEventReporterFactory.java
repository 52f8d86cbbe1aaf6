/*
 * Returns a new AppExitEventReporter built around the given host on every call.
 */
package pellevan.saykit.core;

public abstract class AppExitEventReporterFactory {
    public static final AppExitEventReporter create(AppStateHost host) {
        return new AppExitEventReporter(host);
    }
}
