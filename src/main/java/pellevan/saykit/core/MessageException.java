/*
 * Throwable whose getMessage returns the string given to the constructor, kept in its own field as
 * well as in the superclass.
 */
package pellevan.saykit.core;

public final class MessageException extends Throwable {
    private final String message;

    public MessageException(String str) {
        super(str);
        this.message = str;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
