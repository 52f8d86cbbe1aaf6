package pellevan.saykit.core;

/**
 * A span of time.
 */
public interface TimeInterval {
}
