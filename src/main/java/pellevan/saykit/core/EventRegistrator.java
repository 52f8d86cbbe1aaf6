package pellevan.saykit.core;

/**
 * The registrator of the service registry.
 */
public interface EventRegistrator {
}
