package pellevan.saykit.core;

/**
 * The store of the app services.
 */
public final class Store {
    public Store() {
    }
}
