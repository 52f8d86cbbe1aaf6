package pellevan.saykit.core;

/**
 * The session's current scene: "Game" while the game's activity is attached.
 */
public final class SessionInfo {
    public static final SessionInfo INSTANCE = new SessionInfo();
    private static final SessionScene GAME = new SessionScene(1, "Game");
    private static final SessionScene NONE = new SessionScene(0, "None");

    private SessionInfo() {
    }

    public final SessionScene getCurrentScene() {
        return ActivityHolder.getActivity() != null ? GAME : NONE;
    }
}
