package pellevan.saykit.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The previous session's id and start time (null when none was recorded); the current session's
 * are recorded for the next run.
 */
public final class DeviceInfoImpl implements DeviceInfo {
    private final String previousSessionId;
    private final String previousSessionTime;

    DeviceInfoImpl() {
        SharedPreferences preferences = ServiceLocator.getContext().getValue().getSharedPreferences("SayKit", Context.MODE_PRIVATE);
        this.previousSessionId = preferences.getString("previous_session_id", null);
        this.previousSessionTime = preferences.getString("previous_session_time", null);
        preferences.edit()
                .putString("previous_session_id", AdManager.getSessionId())
                .putString("previous_session_time", ServiceLocator.getCurrentDateTime().getValue().getValue())
                .apply();
    }

    public final String getPreviousSessionId() {
        return this.previousSessionId;
    }

    public final String getPreviousSessionTime() {
        return this.previousSessionTime;
    }
}
