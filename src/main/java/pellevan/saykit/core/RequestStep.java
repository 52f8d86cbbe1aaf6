package pellevan.saykit.core;

/**
 * A step of a config request, kept in ConfigLoader's frames.
 */
final class RequestStep {
}
