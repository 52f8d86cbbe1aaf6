package pellevan.saykit.core;

/**
 * The event store of the service provider.
 */
public final class EventLoop {
    public EventLoop() {
    }
}
