/*
 * Queues actions onto the main looper with a new Handler per post, so an action always runs later
 * and never inline.
 */
package pellevan.saykit.core;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/**
 * Runs posted lambdas on the main thread.
 */
public final class MainThreadHandler {
    public static final MainThreadHandler INSTANCE = new MainThreadHandler();

    MainThreadHandler() {
    }

    public final void post(Function0 action) {
        new Handler(Looper.getMainLooper()).post(() -> action.invoke());
    }
}
