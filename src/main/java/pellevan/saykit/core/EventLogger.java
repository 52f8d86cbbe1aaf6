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

    public final void logSimpleEvent(String str, String str2) {
        // Only the event name and one text value are given; the other fields take the helper's
        // defaults.
        ErrorReportHelper.reportError(this, str, false, false, null, null, 0, 0, 0, str2, null, 3582);
    }

    /**
     * What LogEventCoroutine sends through: this logger, as a simple event.
     */
    public final EventLogger getEventSender() {
        return this;
    }

    public final void sendEvent(String str, String str2) {
        logSimpleEvent(str, str2);
    }

    // Missing session id and date time fall back to the current values.
    public final void logEvent(String str, boolean z, boolean z2, String str2, String str3, int i, int i2, int i3, int i4, String str4, String str5, String str6) {
        // Null str4, str5 and str6 are sent as empty strings.
        AnalyticsTracker.track(str, z, z2, str2 == null ? this.delegate.getTracker().getSessionId() : str2, str3 == null ? this.delegate.getCurrentDateTime().getValue() : str3, i, i2, i3, i4, StringKt.getOrEmpty(str4), StringKt.getOrEmpty(str5), StringKt.getOrEmpty(str6));
    }
}
