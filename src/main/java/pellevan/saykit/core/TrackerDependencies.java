package pellevan.saykit.core;

import pellevan.shared.common.CurrentDateTime;

/**
 * What the event logger fills each event's session and time from.
 */
public final class TrackerDependencies implements TrackerServices {
    public static final TrackerDependencies INSTANCE = new TrackerDependencies();

    private TrackerDependencies() {
    }

    @Override
    public CurrentDateTime getCurrentDateTime() {
        return ServiceLocator.getCurrentDateTime().getValue();
    }

    @Override
    public Tracker getTracker() {
        return ServiceLocator.getTracker().getValue();
    }
}
