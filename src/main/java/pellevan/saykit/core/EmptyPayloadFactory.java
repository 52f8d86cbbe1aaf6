/*
 * Static factory returning a fresh EmptyPayload on each call.
 */
package pellevan.saykit.core;

public abstract class EmptyPayloadFactory {
    public static final EmptyPayload createEmptyPayload() {
        return new EmptyPayload();
    }
}
