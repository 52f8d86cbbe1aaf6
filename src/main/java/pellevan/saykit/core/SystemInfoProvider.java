package pellevan.saykit.core;

/**
 * The device's messages for throwables.
 */
public abstract class SystemInfoProvider {
    public static final ThrowableMessages create() {
        return ThrowableMessagesFactory.createThrowableMessages();
    }
}
