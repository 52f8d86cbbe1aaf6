package pellevan.saypromo.impl;

/** What the container gives TrackingSender. */
public interface TrackingSenderDependencies extends TrackingEnvironment {
    UrlQueue getUrlQueue();
}
