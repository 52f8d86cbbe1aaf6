package pellevan.saykit.core;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import pellevan.shared.util.Durations;

/**
 * Runs ANR checks once after their delay, on a background thread.
 */
public final class Scheduler {
    public static final Scheduler INSTANCE = new Scheduler();
    private static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "SayKit-AnrCheck");
        thread.setDaemon(true);
        return thread;
    });

    private Scheduler() {
    }

    /**
     * The delay is a Kotlin Duration (raw long).
     */
    public static final void schedule(long timeout, AnrCheckTask task) {
        task.timeout = timeout;
        task.ping();
        executor.schedule(task, Durations.inWholeMilliseconds(timeout), TimeUnit.MILLISECONDS);
    }
}
