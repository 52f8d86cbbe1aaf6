/*
 * Groups the services an ANR tracker reports through, from logging and event reporting to
 * scheduling, session and app state, behind one interface.
 */
package pellevan.saykit.core;

/**
 * What an AnrTracker reports with.
 */
public interface AnrTrackerDependencies {
    Logger getLog();

    ThrowableMessages getThrowableMessages();

    EventLogger getReporter();

    ProcessController getProcessController();

    SessionInfo getSession();

    Scheduler getScheduler();

    AppState getState();
}
