package pellevan.saykit.core;

/**
 * The device's messages for throwables.
 */
public abstract class ThrowableMessagesProvider {
    public static final ThrowableMessages create() {
        return ThrowableMessagesFactory.createThrowableMessages();
    }
}
