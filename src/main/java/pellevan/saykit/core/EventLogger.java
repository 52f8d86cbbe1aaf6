package pellevan.saykit.core;

import pellevan.shared.common.CurrentDateTime;
import pellevan.shared.util.StringKt;

/**
 * Forwards tracker and clock lookups to the wrapped services and passes events on to
 * AnalyticsTracker.
 */
public final class EventLogger implements TrackerServices {

    private final TrackerServices delegate;

    EventLogger(TrackerServices trackerServices) {
        this.delegate = trackerServices;
    }

    @Override
    public final Tracker getTracker() {
        return this.delegate.getTracker();
    }

    @Override
    public final CurrentDateTime getCurrentDateTime() {
        return this.delegate.getCurrentDateTime();
    }

    public final void logSimpleEvent(String name, String extra) {
        // Only the event name and one text value are given; the other fields take the helper's
        // defaults.
        ErrorReportHelper.reportError(this, name, false, false, null, null, 0, 0, 0, extra, null, 3582);
    }

    /**
     * What LogEventCoroutine sends through: this logger, as a simple event.
     */
    public final EventLogger getEventSender() {
        return this;
    }

    public final void sendEvent(String name, String extra) {
        logSimpleEvent(name, extra);
    }

    // Missing session id and date time fall back to the current values.
    public final void logEvent(String name, boolean flush, boolean isAd, String session, String time, int param1, int param2, int param3, int param4, String extra, String extra2, String tag) {
        // Null extra, extra2 and tag are sent as empty strings.
        AnalyticsTracker.track(name, flush, isAd, session == null ? this.delegate.getTracker().getSessionId() : session, time == null ? this.delegate.getCurrentDateTime().getValue() : time, param1, param2, param3, param4, StringKt.getOrEmpty(extra), StringKt.getOrEmpty(extra2), StringKt.getOrEmpty(tag));
    }
}
