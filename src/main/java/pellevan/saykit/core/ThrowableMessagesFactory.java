/*
 * Static factory returning a new ThrowableMessages on each call.
 */
package pellevan.saykit.core;

public abstract class ThrowableMessagesFactory {
    public static final ThrowableMessages createThrowableMessages() {
        return new ThrowableMessages();
    }
}
