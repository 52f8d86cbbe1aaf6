/*
 * Callback for thermal updates. It stores the update's state string on the tracker, then reports
 * an sk_thermal_state event through the tracker's analytics.
 */
package pellevan.saykit.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ThermalStateLambda extends Lambda implements Function1 {
    final ThermalStateTracker owner;

    ThermalStateLambda(ThermalStateTracker thermalStateTracker) {
        super(1);
        this.owner = thermalStateTracker;
    }

    @Override
    public final Object invoke(Object obj) {
        ThermalState thermalState = (ThermalState) obj;
        this.owner.setState(thermalState.getState());
        // The level goes in as the numeric argument, and the state and the details are the two
        // trailing strings.
        ErrorReportHelper.reportError(this.owner.getAnalytics(), "sk_thermal_state", false, false, null, null, thermalState.getLevel(), 0, 0, thermalState.getState(), thermalState.getDetails(), 2526);
        return Unit.INSTANCE;
    }
}
