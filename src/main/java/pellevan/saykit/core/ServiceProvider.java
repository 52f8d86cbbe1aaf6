/*
 * Gives access to the event loop and the event client.
 */
package pellevan.saykit.core;

public interface ServiceProvider {

    EventLoop getEventStore();

    EventClient getConfigStore();
}
