/*
 * Treats the app as active when the activity held by ActivityHolder has a lifecycle in at least
 * the STARTED state. A missing activity, or one that is not a LifecycleOwner, counts as inactive.
 */
package pellevan.saykit.core;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * The app is active while the attached activity is started.
 */
public final class AppStateTracker implements AppState {
    public static final AppStateTracker INSTANCE = new AppStateTracker();

    private AppStateTracker() {
    }

    public final boolean isActive() {
        Activity activity = ActivityHolder.getActivity();
        // STARTED also covers RESUMED, so an activity that is visible but paused still counts as
        // active.
        return activity instanceof LifecycleOwner
                && ((LifecycleOwner) activity).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }
}
