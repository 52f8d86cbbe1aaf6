package pellevan.saykit.core;

import android.os.Handler;
import android.os.Looper;

/**
 * One ANR check: pings the main thread when scheduled; when the delay has passed without the
 * ping running, the main thread is reported as blocked. Either way the next check is scheduled.
 */
public final class AnrCheckTask implements Runnable {
    private final AnrTracker tracker;
    private final int reason;
    private volatile boolean answered;
    long timeout;

    AnrCheckTask(AnrTracker tracker, int reason) {
        this.tracker = tracker;
        this.reason = reason;
    }

    final void ping() {
        new Handler(Looper.getMainLooper()).post(() -> this.answered = true);
    }

    @Override
    public final void run() {
        if (!this.answered) {
            Throwable blocked = new Throwable("Main thread blocked");
            blocked.setStackTrace(Looper.getMainLooper().getThread().getStackTrace());
            AnrTracker.handleAnr(this.tracker, blocked, this.reason);
        }
        Scheduler.schedule(this.timeout, new AnrCheckTask(this.tracker, this.reason));
    }
}
