package pellevan.saykit.core;

/**
 * A service with no members.
 */
public interface ServiceMarker {
}
