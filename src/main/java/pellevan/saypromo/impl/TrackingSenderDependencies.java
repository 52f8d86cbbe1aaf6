package pellevan.saypromo.impl;

/** What the container gives TrackingSender. */
public interface TrackingSenderDependencies extends Environment2 {
    UrlQueue getPromoStore();
}
