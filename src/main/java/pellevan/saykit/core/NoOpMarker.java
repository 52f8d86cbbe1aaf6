/*
 * Marker object with no state, created through EmptyFactory.
 */
package pellevan.saykit.core;

public final class NoOpMarker {
    NoOpMarker() {
    }
}
