/*
 * Contract for anything that can return the current EventSink.
 */
package pellevan.saykit.core;

public interface EventSinkHolder {
    EventSink getSink();
}
