package pellevan.saykit.core;

/**
 * The config store of the service provider.
 */
public interface EventClient {
}
