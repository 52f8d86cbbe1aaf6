/*
 * Returns a fresh MutableState on every call; nothing is cached.
 */
package pellevan.saykit.core;

public abstract class MutableStateFactory {
    public static final MutableState create() {
        return new MutableState();
    }
}
