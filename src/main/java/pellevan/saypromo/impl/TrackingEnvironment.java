package pellevan.saypromo.impl;

import pellevan.shared.common.TimeDiffer;

/** What TrackingSender reads from its container. */
public interface TrackingEnvironment {
    TimeDiffer getTimeDiffer();

    EventTracker getFeatureFlags();

    UrlFactory getUrlFactory();

    UrlQueue getTracker();
}
