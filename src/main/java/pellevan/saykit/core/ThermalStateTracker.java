/*
 * Keeps the latest thermal state string, which starts as "none", and delegates analytics and the
 * state source to the wrapped ThermalContext.
 */
package pellevan.saykit.core;

public final class ThermalStateTracker implements ThermalContext {
    private final ThermalContext context;
    private String state = "none";

    ThermalStateTracker(ThermalContext thermalContext) {
        this.context = thermalContext;
    }

    public final String getState() {
        return this.state;
    }

    @Override
    public final EventLogger getAnalytics() {
        return this.context.getAnalytics();
    }

    @Override
    public final StateSource getStateSource() {
        return this.context.getStateSource();
    }

    public final void setState(String state) {
        this.state = state;
    }

    /**
     * Casts the state source to DefaultStateSource, so any other implementation throws
     * ClassCastException. It then registers a StateSetter and a ThermalStateLambda, both bound to
     * this tracker.
     */
    public final void subscribe() {
        ((DefaultStateSource) getStateSource()).subscribeSetter(new StateSetter(this));
        ((DefaultStateSource) getStateSource()).subscribeLogger(new ThermalStateLambda(this));
    }
}
