package pellevan.saykit.core;

/**
 * Receives the payloads SinkDispatcher lets through.
 */
public interface EventSink {
    boolean isSuppressed(String key);

    void send(String payload);
}
