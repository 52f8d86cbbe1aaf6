/*
 * Mutable settings bean with one field per stored value: ad group period ends and impressions
 * keyed by string, consent, idfv, premium flag, a language override and whether the rate-app popup
 * was shown. Setters take any value, including null, without checks. SettingsTypeToken in this
 * package is a Gson TypeToken for this class.
 */
package pellevan.saykit.core;

import java.util.Map;

import kotlin.collections.MapsKt;

import pellevan.saykit.SayKitLanguage;

public final class AppSettings {
    /**
     * Both maps start as Kotlin's read-only empty map, so putting into the default throws
     * UnsupportedOperationException until a setter installs a modifiable map.
     */
    private Map<String, Integer> adsGroupPeriodEnds = MapsKt.emptyMap();
    private Map<String, Integer> adsGroupPeriodImpressions = MapsKt.emptyMap();
    private boolean consetWasGranted;
    /**
     * Starts as an empty string rather than null.
     */
    private String idfv = "";
    private boolean isPremium;
    /**
     * Has no default, so it is null until setOverriddenSystemLanguage is called.
     */
    private SayKitLanguage overriddenSystemLanguage;
    private boolean rateAppPopupWasShowed;

    public final Map<String, Integer> getAdsGroupPeriodEnds() {
        return this.adsGroupPeriodEnds;
    }

    public final Map<String, Integer> getAdsGroupPeriodImpressions() {
        return this.adsGroupPeriodImpressions;
    }

    public final boolean getConsetWasGranted() {
        return this.consetWasGranted;
    }

    public final String getIdfv() {
        return this.idfv;
    }

    public final SayKitLanguage getOverriddenSystemLanguage() {
        return this.overriddenSystemLanguage;
    }

    public final boolean getRateAppPopupWasShowed() {
        return this.rateAppPopupWasShowed;
    }

    public final boolean isPremium() {
        return this.isPremium;
    }

    public final void setAdsGroupPeriodEnds(Map<String, Integer> map) {
        this.adsGroupPeriodEnds = map;
    }

    public final void setAdsGroupPeriodImpressions(Map<String, Integer> map) {
        this.adsGroupPeriodImpressions = map;
    }

    public final void setConsetWasGranted(boolean z) {
        this.consetWasGranted = z;
    }

    public final void setIdfv(String str) {
        this.idfv = str;
    }

    public final void setOverriddenSystemLanguage(SayKitLanguage sayKitLanguage) {
        this.overriddenSystemLanguage = sayKitLanguage;
    }

    public final void setPremium(boolean z) {
        this.isPremium = z;
    }

    public final void setRateAppPopupWasShowed(boolean z) {
        this.rateAppPopupWasShowed = z;
    }
}
