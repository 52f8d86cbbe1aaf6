/*
 * Builds a new NoOpMarker on each call.
 */
package pellevan.saykit.core;

public abstract class EmptyFactory {
    public static final NoOpMarker create() {
        return new NoOpMarker();
    }
}
