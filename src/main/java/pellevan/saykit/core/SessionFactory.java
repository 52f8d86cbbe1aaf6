/*
 * Builds a new Session from the given AppInfoProvider.
 */
package pellevan.saykit.core;

public abstract class SessionFactory {
    public static final Session createSession(final AppInfoProvider appInfoProvider) {
        return new Session(appInfoProvider);
    }
}
