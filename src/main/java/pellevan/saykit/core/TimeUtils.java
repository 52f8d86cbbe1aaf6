/*
 * Reads the current duration from ServiceLocator's provider and converts it to whole seconds or
 * whole milliseconds.
 */
package pellevan.saykit.core;

import pellevan.shared.util.Durations;

public abstract class TimeUtils {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Loads the service locator together with this class.
        ServiceLocator locator = ServiceLocator.INSTANCE;
    }

    public static final int currentSeconds() {
        // The fraction is dropped: a duration of 1.9 s gives 1 here, while currentMillis gives
        // 1900 for the same value.
        return (int) Durations.inWholeSeconds(ServiceLocator.getCurrentDuration().getValue().getValue_UwyO8pc());
    }

    public static final long currentMillis() {
        return Durations.inWholeMilliseconds(ServiceLocator.getCurrentDuration().getValue().getValue_UwyO8pc());
    }
}
