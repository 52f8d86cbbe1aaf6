/*
 * Returns a new, stateless Placeholder each time create is called.
 */
package pellevan.saykit.core;

public abstract class PlaceholderFactory {
    public static final Placeholder create() {
        return new Placeholder();
    }
}
