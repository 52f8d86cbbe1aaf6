/*
 * Immutable value of one thermal reading, holding a state name, a numeric level and details text,
 * all set at construction and read through getters.
 */
package pellevan.saykit.core;

public final class ThermalState {
    private final String state;
    private final int level;
    private final String details;

    public ThermalState(String state, int level, String details) {
        this.state = state;
        this.level = level;
        this.details = details;
    }

    public final String getState() {
        return this.state;
    }

    public final int getLevel() {
        return this.level;
    }

    public final String getDetails() {
        return this.details;
    }
}
