/*
 * Groups the shared logger, ads state store, preferences, review runner and session tracker behind
 * getters.
 */
package pellevan.saykit.core;

public interface SdkComponents {

    public Logger              getLogger();
    public AdsStateStore            getAdsStateStore();
    public Preferences              getPreferences();
    public ReviewRunner getReviewRunner();
    public SessionUtils getSessionTracker();
}
