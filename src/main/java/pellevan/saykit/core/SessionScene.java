package pellevan.saykit.core;

/**
 * The part of the app the player is in.
 */
public final class SessionScene {
    private final int type;
    private final String name;

    public SessionScene(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public final int getType() {
        return this.type;
    }

    public final String getName() {
        return this.name;
    }
}
