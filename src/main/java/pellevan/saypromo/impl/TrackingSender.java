/*
 * Queues tracking URLs, delegating the time source, feature flags, URL factory and queue to the
 * AppComponent it was built from. sendEvent does nothing while the feature flag is off; otherwise
 * it builds an event URL with a sequence number and a time difference derived from the ad's
 * timestamp, then enqueues it. sendUrl enqueues a ready URL with no flag check.
 */
package pellevan.saypromo.impl;

import java.util.concurrent.atomic.AtomicLong;

import pellevan.shared.util.Durations;

import okhttp3.HttpUrl;

import pellevan.saypromo.AppComponent;
import pellevan.shared.common.TimeDiffer;

public final class TrackingSender implements TrackingEnvironment {
    private final TrackingEnvironment environment;
    /**
     * Starts at zero and is incremented before use, so events get 1, 2, 3 in order; AtomicLong
     * keeps the numbers unique across threads.
     */
    private final AtomicLong sequence;

    public TrackingSender(AppComponent appComponent) {
        this.environment = appComponent;
        this.sequence = new AtomicLong(0L);
    }

    @Override
    public final TimeDiffer getTimeDiffer() {
        return environment.getTimeDiffer();
    }

    @Override
    public final EventTracker getFeatureFlags() {
        return environment.getFeatureFlags();
    }

    @Override
    public final UrlFactory getUrlFactory() {
        return environment.getUrlFactory();
    }

    @Override
    public final UrlQueue getTracker() {
        return environment.getTracker();
    }

    public final void sendEvent(AdRequest ad, String event, String details) {
        if (!environment.getFeatureFlags().isEnabled()) {
            return;
        }
        // The time difference is converted to whole milliseconds before it goes into the URL.
        HttpUrl url = environment.getUrlFactory().createEventUrl(event, sequence.incrementAndGet(), Durations.inWholeMilliseconds(environment.getTimeDiffer().getDiff_wmV0flA(ad.getTimestamp())), ad.getAdId(), ad.getCampaignId(), details);
        environment.getTracker().enqueue(url);
    }

    public final void sendUrl(HttpUrl url) {
        environment.getTracker().enqueue(url);
    }
}
