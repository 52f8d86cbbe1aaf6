package pellevan.saykit.core;

/**
 * One ad load a custom network adapter is asked for: the ad unit it loads.
 */
public final class AdRequest {
    private final String adUnitId;

    public AdRequest(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public final String getAdUnitId() {
        return this.adUnitId;
    }
}
