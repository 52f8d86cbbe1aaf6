/*
 * Wraps the given EventSinkHolder in a new SinkDispatcher.
 */
package pellevan.saykit.core;

public abstract class SinkDispatcherFactory {
    public static final SinkDispatcher create(final EventSinkHolder eventSinkHolder) {
        return new SinkDispatcher(eventSinkHolder);
    }
}
