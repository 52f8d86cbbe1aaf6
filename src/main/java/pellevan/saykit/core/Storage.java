package pellevan.saykit.core;

/**
 * The storage service of the core services.
 */
public final class Storage {
    public Storage() {
    }
}
