package pellevan.saykit.core;

/**
 * A mutable state holder.
 */
public final class MutableState {
    public MutableState() {
    }
}
