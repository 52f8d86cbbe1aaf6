/*
 * Implements ServiceMarker and declares no members of its own.
 */
package pellevan.saykit.core;

public final class NoopServices implements ServiceMarker {
}
