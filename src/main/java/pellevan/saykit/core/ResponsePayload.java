package pellevan.saykit.core;

/**
 * A server answer payload JSON record.
 */
public final class ResponsePayload {
    public ResponsePayload() {
    }
}
