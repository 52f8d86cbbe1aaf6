package pellevan.saypromo.impl;

import pellevan.shared.common.TimeDiffer;

/** What TrackingSender reads from its container. */
public interface Environment2 {
    TimeDiffer getTimeDiffer();

    EventTracker getFeatureFlags();

    UrlFactory getUrlFactory();

    UrlQueue getTracker();
}
