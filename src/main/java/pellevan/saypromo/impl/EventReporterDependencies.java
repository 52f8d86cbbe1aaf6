package pellevan.saypromo.impl;

/** What the container gives EventReporter. */
public interface EventReporterDependencies {
    EventReporter getEventReporter();
}
