package pellevan.saypromo.impl;

import pellevan.saypromo.AppComponent;

/**
 * One ad request of a placement: its kind, its attempt number and when it was made (a packed
 * Duration of the monotonic clock). After the load it also carries the ad's ids, for tracking.
 */
public final class AdRequest {
    private final AdType placement;
    private final int attempt;
    private final long timestamp;
    private final String adId;
    private final String campaignId;

    public AdRequest(AdType placement, int attempt, long timestamp, String adId, String campaignId) {
        this.placement = placement;
        this.attempt = attempt;
        this.timestamp = timestamp;
        this.adId = adId;
        this.campaignId = campaignId;
    }

    public static AdRequest create(AppComponent deps, AdType placement, int attempt) {
        return new AdRequest(placement, attempt, deps.getCurrentDuration().getValue_UwyO8pc(), null, null);
    }

    public final AdRequest withIds(String adId, String campaignId) {
        return new AdRequest(placement, attempt, timestamp, adId, campaignId);
    }

    public final AdType getPlacement() {
        return placement;
    }

    public final int getAttempt() {
        return attempt;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final String getAdId() {
        return adId;
    }

    public final String getCampaignId() {
        return campaignId;
    }
}
