/*
 * Singleton that owns one AppLovin MAX interstitial and forwards its events. init creates the ad
 * once, load and show act on it, and its callbacks report to MediationDebugger, except clicks,
 * which go to AdManager. When no ad exists, load and show report a failure to MediationDebugger
 * instead of doing nothing. Unlike the banner, these calls are not posted to the UI thread.
 */
package pellevan.saykit.core;

import android.app.Activity;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.DTBAdResponse;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;

public final class InterstitialAdListener implements MaxAdListener {
    public static final InterstitialAdListener INSTANCE = new InterstitialAdListener();
    private MaxInterstitialAd interstitialAd = null;

    /**
     * Returns false while no interstitial has been created.
     */
    public final boolean isReady() {
        MaxInterstitialAd maxInterstitialAd = this.interstitialAd;
        if (maxInterstitialAd == null) {
            return false;
        }
        return maxInterstitialAd.isReady();
    }

    /**
     * An ad is created only for a non-empty id, when none exists yet and an activity is current.
     * Repeated calls, including calls with a different id, keep the first ad.
     */
    public final void init(String str, AppLovinSdk appLovinSdk) {
        Activity activity;
        if (str != null && !str.isEmpty()) {
            MaxInterstitialAd maxInterstitialAd = this.interstitialAd;
            boolean notCreated = false;
            if (maxInterstitialAd == null) {
                notCreated = true;
            }
            if (notCreated && (activity = ActivityHolder.getCurrentActivity()) != null) {
                MaxInterstitialAd maxInterstitialAd2 = new MaxInterstitialAd(str, appLovinSdk, activity);
                this.interstitialAd = maxInterstitialAd2;
                maxInterstitialAd2.setListener(this);
            }
        }
    }

    /**
     * Amazon bid data goes to the interstitial as local extras and is dropped when none exists.
     */
    public final void setAmazonAdError(AdError adError) {
        MaxInterstitialAd maxInterstitialAd = this.interstitialAd;
        if (maxInterstitialAd != null) {
            maxInterstitialAd.setLocalExtraParameter("amazon_ad_error", adError);
        }
    }

    public final void setAmazonAdResponse(DTBAdResponse dTBAdResponse) {
        MaxInterstitialAd maxInterstitialAd = this.interstitialAd;
        if (maxInterstitialAd != null) {
            maxInterstitialAd.setLocalExtraParameter("amazon_ad_response", dTBAdResponse);
        }
    }

    /**
     * Without an ad, the load is reported as failed with NOT_INITIALIZED, so listeners still get a
     * load outcome.
     */
    public final void load() {
        MaxInterstitialAd maxInterstitialAd = this.interstitialAd;
        if (maxInterstitialAd != null) {
            maxInterstitialAd.loadAd();
        } else {
            MediationDebugger.onInterstitialLoadFailed(MaxAdapterError.NOT_INITIALIZED);
        }
    }

    /**
     * Without an ad, the show is reported as a display failure with a null ad.
     */
    public final void show() {
        MaxInterstitialAd maxInterstitialAd = this.interstitialAd;
        if (maxInterstitialAd != null) {
            maxInterstitialAd.showAd();
        } else {
            MediationDebugger.onInterstitialDisplayFailed(null, MaxAdapterError.AD_DISPLAY_FAILED);
        }
    }

    public final void onAdClicked(MaxAd ad) {
        AdManager.onInterstitialClicked();
    }

    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        MediationDebugger.onInterstitialDisplayFailed(ad, error);
    }

    public final void onAdDisplayed(MaxAd ad) {
        MediationDebugger.onInterstitialDisplayed(ad);
    }

    public final void onAdHidden(MaxAd ad) {
        MediationDebugger.onInterstitialHidden(ad);
    }

    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        MediationDebugger.onInterstitialLoadFailed(error);
    }

    public final void onAdLoaded(MaxAd ad) {
        MediationDebugger.onInterstitialLoaded(ad);
    }
}
