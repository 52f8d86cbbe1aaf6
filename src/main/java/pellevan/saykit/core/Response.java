package pellevan.saykit.core;

/**
 * A server answer JSON record.
 */
public final class Response {
    public Response() {
    }
}
