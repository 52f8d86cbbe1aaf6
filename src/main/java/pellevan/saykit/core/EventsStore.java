package pellevan.saykit.core;

/**
 * Where the events queue hands its events; SayEndpointHolder is the one implementation.
 */
public interface EventsStore {
}
