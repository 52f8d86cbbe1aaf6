/*
 * Feeds device thermal status changes to two optional callbacks. Either subscribe call stores its
 * callback and then tries to register a listener on the context's PowerManager. Because the
 * listener reads both fields at each event, a callback set after registration still gets later
 * changes, with the setter always called before the logger.
 */
package pellevan.saykit.core;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

import kotlin.jvm.functions.Function1;

/**
 * Listens to the device's thermal status (Android 10+) and hands each change, as a ThermalState,
 * to the setter and then to the logger.
 */
public final class DefaultStateSource implements StateSource {
    /**
     * Indexed by status code; a code outside 0..6 is named "unknown", so status 3 gives "severe"
     * and 9 gives "unknown".
     */
    private static final String[] NAMES = {"none", "light", "moderate", "severe", "critical", "emergency", "shutdown"};
    private Function1 setter;
    private Function1 logger;
    /**
     * Remembers the PowerManager already listened to, so that subscribing both callbacks adds only
     * one listener.
     */
    private PowerManager listenedTo;

    public DefaultStateSource() {
    }

    public final void subscribeSetter(Function1 setter) {
        this.setter = setter;
        listen();
    }

    public final void subscribeLogger(Function1 logger) {
        this.logger = logger;
        listen();
    }

    /**
     * Listens once to the application's PowerManager.
     */
    private void listen() {
        // Below API 29 no listener is added; stored callbacks are then never called.
        if (Build.VERSION.SDK_INT < 29) {
            return;
        }
        PowerManager powerManager = (PowerManager) ServiceLocator.getContext().getValue().getSystemService(Context.POWER_SERVICE);
        if (powerManager == this.listenedTo) {
            return;
        }
        this.listenedTo = powerManager;
        powerManager.addThermalStatusListener(status -> {
            String name = status >= 0 && status < NAMES.length ? NAMES[status] : "unknown";
            // For status 3 the detail string is "thermal_status=3".
            ThermalState state = new ThermalState(name, status, "thermal_status=" + status);
            if (this.setter != null) {
                this.setter.invoke(state);
            }
            if (this.logger != null) {
                this.logger.invoke(state);
            }
        });
    }
}
