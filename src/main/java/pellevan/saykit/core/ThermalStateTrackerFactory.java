/*
 * Creates a new ThermalStateTracker over the given context on every call.
 */
package pellevan.saykit.core;

public abstract class ThermalStateTrackerFactory {
    public static final ThermalStateTracker create(ThermalContext thermalContext) {
        return new ThermalStateTracker(thermalContext);
    }
}
