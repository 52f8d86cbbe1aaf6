package pellevan.saykit.core;

/**
 * Factory method.
 *
 * Class never instantiated directly. Only using static methods for manual dependency injection.
 */
public abstract class SessionUtilsFactory {

    /**
     * Returns a new SessionUtils on every call. Nothing is cached here.
     */
    public static final SessionUtils create() {
        return new SessionUtils();
    }
}
