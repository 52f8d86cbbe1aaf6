package pellevan.saykit.core;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs the ad views' work on the main thread.
 */
public final class UiThread {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    UiThread() {
    }

    public static final void post(Runnable runnable) {
        handler.post(runnable);
    }
}
