/*
 * Finishes the activity currently held by ActivityHolder and removes its task, taking analytics
 * and logging from the wrapped ServiceContext. When no activity is held, it logs the problem and
 * reports an sk_debug event instead.
 */
package pellevan.saykit.core;

import android.app.Activity;

public final class ActivityKiller implements ActivityFinisher, ServiceContext {
    private final ServiceContext context;

    ActivityKiller(ServiceContext serviceContext) {
        this.context = serviceContext;
    }

    @Override
    public final EventLogger getAnalytics() {
        return this.context.getAnalytics();
    }

    @Override
    public final Logger getLogger() {
        return this.context.getLogger();
    }

    public final void finishActivity() {
        Activity activity = ActivityHolder.getActivity();
        // A null activity ends the call after the log and the report, so no task is touched.
        if (activity == null) {
            this.context.getLogger().log("[ActivityKiller] Activity is null");
            ErrorReportHelper.reportError(this.context.getAnalytics(), "sk_debug", false, false, null, null, 0, 0, 0, "[ActivityKiller] Activity is null", null, 3582);
            return;
        }
        // Finishes every activity in the task and removes the task itself, not just this one
        // activity.
        activity.finishAndRemoveTask();
    }
}
