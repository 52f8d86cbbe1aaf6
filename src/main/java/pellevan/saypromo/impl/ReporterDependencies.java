package pellevan.saypromo.impl;

/** What the container gives Reporter. */
public interface ReporterDependencies {
    Reporter getReporter();
}
