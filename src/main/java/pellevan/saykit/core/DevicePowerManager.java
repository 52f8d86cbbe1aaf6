/*
 * Controls the thermal state tracker, using a remote config switch to decide whether it
 * subscribes.
 */
package pellevan.saykit.core;

public abstract class DevicePowerManager {

    public static void ensureDevicePowerState() {
        // A value of exactly 1 turns subscription off; any other value subscribes.
        if (RemoteConfigHolder.getConfig().getRuntime().getDevice_power_manager_disabled() == 1) {
            return;
        }
        ((ThermalStateTracker) ServiceLocator.getThermalStateTracker().getValue()).subscribe();
    }

    /**
     * Reads the tracker's state even when subscription is off.
     */
    public static String getPowerState() {
        return ((ThermalStateTracker) ServiceLocator.getThermalStateTracker().getValue()).getState();
    }
}
