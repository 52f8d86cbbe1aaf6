/*
 * Pairs its own CurrentDuration, made once per instance, with the time provider from
 * ServiceLocator.getComponents, the AdComponents object, which keeps a separate clock of its own.
 */
package pellevan.saykit.core;

import pellevan.shared.platform.CurrentDuration;
import pellevan.shared.platform.CurrentDurationKt;

/**
 * The platform's time services.
 */
public final class SharedComponent {
    private final CurrentDuration time = CurrentDurationKt.CurrentDuration();

    public SharedComponent() {
    }

    public final CurrentDuration getTime() {
        return this.time;
    }

    public final TimeProvider getTimeProvider() {
        return ServiceLocator.getComponents();
    }
}
