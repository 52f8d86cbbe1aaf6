/*
 * Schedules an ANR check and, when that check reports a hang, logs it, reports an "anr" event and
 * may end the process, based on a numeric reason code. start picks the delay and queues an
 * AnrCheckTask on the scheduler. handleAnr is the path taken when a hang is found. Every service
 * comes from the dependencies passed in, and the getters below hand them out unchanged, so the
 * tracker can itself be used as dependencies.
 */
package pellevan.saykit.core;

import kotlin.jvm.internal.Intrinsics;
import pellevan.shared.util.Durations;

public final class AnrTracker implements AnrTrackerDependencies {

    private final AnrTrackerDependencies services;

    AnrTracker(AnrTrackerDependencies services) {
        this.services = services;
    }

    /**
     * A timeout between 5 and 15 seconds, both ends included, is used as given. Anything else
     * falls back to 10 seconds and is logged and reported as "sk_debug"; for example, 20 seconds
     * runs as 10 seconds.
     */
    public final void start(long timeout, int reason) {
        long effectiveTimeout;
        long minTimeout = AnrTimeouts.getMinTimeout();
        if (Durations.compare(timeout, AnrTimeouts.getMaxTimeout()) <= 0
                && Durations.compare(timeout, minTimeout) >= 0) {
            effectiveTimeout = timeout;
        } else {
            effectiveTimeout = AnrTimeouts.getDefaultTimeout();
            String str = "[AnrTracker] timeout=" + Durations.toString(timeout);
            this.services.getLog().debug(str);
            ErrorReportHelper.reportError(this.services.getReporter(), "sk_debug", false, false, null, null, 0, 0, 0, str, null, 3582);
        }
        Scheduler scheduler = this.services.getScheduler();
        AnrCheckTask task = new AnrCheckTask(this, reason);
        // The scheduler is dereferenced before the static call, so a null scheduler fails here.
        scheduler.getClass();
        Scheduler.schedule(effectiveTimeout, task);
    }

    /**
     * The ANR is always logged and reported first. A reason of 0 stops there and never ends the
     * process.
     */
    public static final void handleAnr(AnrTracker anrTracker, Throwable th, int reason) {
        anrTracker.services.getLog().error(th);
        SessionScene scene = anrTracker.services.getSession().getCurrentScene();
        // The state service is cast to AppStateTracker; its active flag is reported as 1 when the
        // app is inactive.
        boolean active = ((AppStateTracker) anrTracker.services.getState()).isActive();
        anrTracker.services.getThrowableMessages().getClass();
        String safeStackTrace = ThrowableMessages.getSafeStackTrace(th);
        ErrorReportHelper.reportError(anrTracker.services.getReporter(), "anr", true, true, null, null, scene.getType(), !active ? 1 : 0, 0, safeStackTrace, scene.getName(), 2456);
        if (reason != 0) {
            boolean isGame = Intrinsics.areEqual(scene.getName(), "Game");
            // The exit policy decides, by scene and app state, whether the ANR ends the app
            boolean shouldExit;
            // Reasons 1 to 6 choose a rule, and any other nonzero reason never exits. For example,
            // reason 2 in the "Game" scene exits only while active, and reason 5 always exits.
            switch (reason - 1) {
                case 0:
                    shouldExit = !isGame;
                    break;
                case 1:
                    shouldExit = !isGame || active;
                    break;
                case 2:
                    shouldExit = !isGame && active;
                    break;
                case 3:
                    shouldExit = active;
                    break;
                case 4:
                    shouldExit = true;
                    break;
                case 5:
                    shouldExit = isGame && active;
                    break;
                default:
                    shouldExit = false;
                    break;
            }
            if (shouldExit) {
                anrTracker.reportAnrExit(scene, active, safeStackTrace);
            }
        }
    }

    /**
     * An "anr_exit" event with the same scene and stack trace is reported before the process
     * controller ends the process, so the report is made before termination.
     */
    private final void reportAnrExit(SessionScene scene, boolean active, String str) {
        ErrorReportHelper.reportError(this.services.getReporter(), "anr_exit", true, true, null, null, scene.getType(), !active ? 1 : 0, 0, str, scene.getName(), 2456);
        ((DefaultProcessController) this.services.getProcessController()).terminate();
    }

    @Override // pellevan.saykit.core.AnrTrackerDependencies
    public final Logger getLog() {
        return this.services.getLog();
    }

    @Override // pellevan.saykit.core.AnrTrackerDependencies
    public final ThrowableMessages getThrowableMessages() {
        return this.services.getThrowableMessages();
    }

    @Override // pellevan.saykit.core.AnrTrackerDependencies
    public final EventLogger getReporter() {
        return this.services.getReporter();
    }

    @Override // pellevan.saykit.core.AnrTrackerDependencies
    public final ProcessController getProcessController() {
        return this.services.getProcessController();
    }

    @Override // pellevan.saykit.core.AnrTrackerDependencies
    public final SessionInfo getSession() {
        return this.services.getSession();
    }

    @Override // pellevan.saykit.core.AnrTrackerDependencies
    public final Scheduler getScheduler() {
        return this.services.getScheduler();
    }

    @Override // pellevan.saykit.core.AnrTrackerDependencies
    public final AppState getState() {
        return this.services.getState();
    }
}
