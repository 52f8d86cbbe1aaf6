/*
 * Builds a CrashTrackerWrapper over the given services.
 */
package pellevan.saykit.core;

public abstract class CrashTrackerFactory {
    public static final CrashTrackerWrapper create(AppServices appServices) {
        return new CrashTrackerWrapper(appServices);
    }
}
