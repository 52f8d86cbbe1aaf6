package pellevan.saykit.core;

/**
 * A saved state JSON record.
 */
public final class State {
    public State() {
    }
}
