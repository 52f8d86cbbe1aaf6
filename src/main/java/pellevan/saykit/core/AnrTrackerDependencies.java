package pellevan.saykit.core;

/**
 * What an AnrTracker reports with.
 */
public interface AnrTrackerDependencies {
    Logger getLog();

    ThrowableMessages getDeviceInfo();

    EventLogger getReporter();

    ProcessController getSettings();

    SessionInfo getSession();

    Scheduler getScheduler();

    AppState getState();
}
