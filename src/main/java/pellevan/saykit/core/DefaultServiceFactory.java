package pellevan.saykit.core;

/**
 * The default service: one with no members.
 */
public abstract class DefaultServiceFactory {
    public static final ServiceMarker create() {
        return new NoopServices();
    }
}
