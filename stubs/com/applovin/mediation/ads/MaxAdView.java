// Stand-in for AppLovin MAX's MaxAdView (com.applovin.mediation.ads): a plain View; loadAd calls back
// onAdLoaded on the main thread, extra parameters are kept.
package com.applovin.mediation.ads;

import android.content.Context;
import android.view.View;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.sdk.AppLovinSdk;

import java.util.HashMap;
import java.util.Map;

public class MaxAdView extends View {
    private final String adUnitId;
    private final Map<String, Object> extras = new HashMap<>();
    private MaxAdViewAdListener listener;
    private boolean autoRefresh;
    private boolean destroyed;

    public MaxAdView(String adUnitId, MaxAdFormat format, AppLovinSdk sdk, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setExtraParameter(String key, String value) {
        this.extras.put(key, value);
    }

    public void setLocalExtraParameter(String key, Object value) {
        this.extras.put(key, value);
    }

    /**
     * Here every load succeeds; real MAX calls onAdLoadFailed when no ad fills.
     */
    public void loadAd() {
        StandInAd ad = new StandInAd(this.adUnitId);
        StandInAd.post(() -> {
            if (!this.destroyed && this.listener != null) {
                this.listener.onAdLoaded(ad);
            }
        });
    }

    /**
     * This only sets a flag; a MAX banner reloads itself on a timer while auto-refresh is on.
     */
    public void startAutoRefresh() {
        this.autoRefresh = true;
    }

    public void stopAutoRefresh() {
        this.autoRefresh = false;
    }

    public void destroy() {
        this.destroyed = true;
        this.listener = null;
    }
}
