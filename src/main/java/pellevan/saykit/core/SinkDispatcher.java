/*
 * Routes a string pair to the held sink. The first string is checked for suppression, and the
 * second string is sent only if the first is not suppressed.
 */
package pellevan.saykit.core;

public final class SinkDispatcher implements EventSinkHolder {
    private final EventSinkHolder sink;

    SinkDispatcher(EventSinkHolder sink) {
        this.sink = sink;
    }

    public EventSink getSink() {
        return this.sink.getSink();
    }

    public final void dispatch(StringPair payload) {
        if (!this.sink.getSink().isSuppressed(payload.getFirst())) {
            this.sink.getSink().send(payload.getSecond());
        }
    }
}
