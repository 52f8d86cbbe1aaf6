package pellevan.saypromo.impl;

import java.util.Map;

/** A parsed ad answer: ids, whether tracking events are on, its files by role ("video", "page", "store") and the store page's tap action. */
public final class AdData {
    private final String adId;
    private final String campaignId;
    private final boolean events;
    private final Map<String, FileRequest> files;
    private final PlayerAction action;

    public AdData(String adId, String campaignId, boolean events, Map<String, FileRequest> files, PlayerAction action) {
        this.adId = adId;
        this.campaignId = campaignId;
        this.events = events;
        this.files = files;
        this.action = action;
    }

    public final String getAdId() {
        return adId;
    }

    public final String getCampaignId() {
        return campaignId;
    }

    public final boolean getEvents() {
        return events;
    }

    public final Map<String, FileRequest> getFiles() {
        return files;
    }

    public final PlayerAction getAction() {
        return action;
    }
}
