// Stand-in for AppLovin MAX's MaxRewardedAd (com.applovin.mediation.ads): one instance per ad unit; loadAd
// calls back onAdLoaded (then isReady is true); showAd calls onAdDisplayed, onUserRewarded, then onAdHidden,
// or onAdDisplayFailed when nothing is loaded. Callbacks come on the main thread; extra parameters are kept.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.sdk.AppLovinSdk;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {
    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();
    private final String adUnitId;
    private final Map<String, Object> extras = new HashMap<>();
    private MaxRewardedAdListener listener;
    private StandInAd loaded;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static synchronized MaxRewardedAd getInstance(String adUnitId, AppLovinSdk sdk, Activity activity) {
        MaxRewardedAd ad = INSTANCES.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd(adUnitId);
            INSTANCES.put(adUnitId, ad);
        }
        return ad;
    }

    public void setListener(MaxRewardedAdListener listener) {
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
            this.listener.onUserRewarded(ad, new MaxReward() { });
            this.listener.onAdHidden(ad);
        });
    }
}
