package by.pellevan;

/**
 * How SayEndpoint sends an event; SayKit sends every event the default way.
 */
public enum EndpointMode {
    DEFAULT
}
