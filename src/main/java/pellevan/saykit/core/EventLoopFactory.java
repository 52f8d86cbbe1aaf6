/*
 * Creates a new EventLoop on each call.
 */
package pellevan.saykit.core;

/**
 * Builds the event loop.
 */
public abstract class EventLoopFactory {
    public static final EventLoop create(LocatorDependencies dependencies) {
        return new EventLoop();
    }
}
