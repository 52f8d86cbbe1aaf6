// Stand-in for AppLovin MAX's MaxInterstitialAd (com.applovin.mediation.ads): loadAd calls back onAdLoaded
// (then isReady is true); showAd calls onAdDisplayed then onAdHidden, or onAdDisplayFailed when nothing is
// loaded. Callbacks come on the main thread; extra parameters are kept.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.sdk.AppLovinSdk;

import java.util.HashMap;
import java.util.Map;

public class MaxInterstitialAd {
    private final String adUnitId;
    private final Map<String, Object> extras = new HashMap<>();
    private MaxAdListener listener;
    private StandInAd loaded;

    public MaxInterstitialAd(String adUnitId, AppLovinSdk sdk, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setLocalExtraParameter(String key, Object value) {
        this.extras.put(key, value);
    }

    public void loadAd() {
        StandInAd ad = new StandInAd(this.adUnitId);
        StandInAd.post(() -> {
            this.loaded = ad;
            this.listener.onAdLoaded(ad);
        });
    }

    public boolean isReady() {
        return this.loaded != null;
    }

    public void showAd() {
        StandInAd ad = this.loaded;
        this.loaded = null;
        StandInAd.post(() -> {
            if (ad == null) {
                this.listener.onAdDisplayFailed(null, MaxAdapterError.AD_DISPLAY_FAILED);
                return;
            }
            this.listener.onAdDisplayed(ad);
            this.listener.onAdHidden(ad);
        });
    }
}
