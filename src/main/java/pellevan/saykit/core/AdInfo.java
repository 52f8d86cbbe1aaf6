/*
 * Mutable holder for ad attribution values: network, ad group, ad id, campaign, creative, click
 * label, and tracker token and name. Each value has a plain getter and setter. AdInfoTypeToken
 * gives Gson this class as its target type.
 */
package pellevan.saykit.core;

public final class AdInfo {
    /**
     * Every field starts as an empty string, so a getter returns "" rather than null until a
     * setter stores something else. Setters store their argument without any check, so passing
     * null does make the getter return null.
     */
    private String adgroup = "";
    private String adid = "";
    private String campaign = "";
    private String clickLabel = "";
    private String creative = "";
    private String network = "";
    private String trackerName = "";
    private String trackerToken = "";

    public final String getNetwork() {
        return this.network;
    }

    public final void setNetwork(String network) {
        this.network = network;
    }

    public final String getAdgroup() {
        return this.adgroup;
    }

    public final void setAdgroup(String adgroup) {
        this.adgroup = adgroup;
    }

    public final String getAdid() {
        return this.adid;
    }

    public final void setAdid(String adid) {
        this.adid = adid;
    }

    public final String getCampaign() {
        return this.campaign;
    }

    public final void setCampaign(String campaign) {
        this.campaign = campaign;
    }

    public final String getCreative() {
        return this.creative;
    }

    public final void setCreative(String creative) {
        this.creative = creative;
    }

    public final String getClickLabel() {
        return this.clickLabel;
    }

    public final void setClickLabel(String clickLabel) {
        this.clickLabel = clickLabel;
    }

    public final String getTrackerToken() {
        return this.trackerToken;
    }

    public final void setTrackerToken(String trackerToken) {
        this.trackerToken = trackerToken;
    }

    public final String getTrackerName() {
        return this.trackerName;
    }

    public final void setTrackerName(String trackerName) {
        this.trackerName = trackerName;
    }
}
