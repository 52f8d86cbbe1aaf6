/*
 * Ends the app for holders of a ProcessController: the attached activity, if there is one, is
 * finished and removed from the task list, then the process kills itself.
 */
package pellevan.saykit.core;

import android.app.Activity;
import android.os.Process;

/**
 * Ends the app: finishes the attached activity and kills the process.
 */
public final class DefaultProcessController implements ProcessController {
    public static final DefaultProcessController INSTANCE = new DefaultProcessController();

    private DefaultProcessController() {
    }

    public final void terminate() {
        Activity activity = ActivityHolder.getActivity();
        // With no attached activity the process is still killed.
        if (activity != null) {
            activity.finishAndRemoveTask();
        }
        Process.killProcess(Process.myPid());
    }
}
