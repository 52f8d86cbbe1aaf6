package pellevan.saykit.core;

/**
 * Gives the id of the running session, which every event carries.
 */
public interface Tracker {
    String getSessionId();
}
