/*
 * Holds at most one MAX rewarded ad, made by createRewarded, and registers itself as that ad's
 * listener. Load, show and the Amazon bid parameters act on that ad; before it exists, load and
 * show report NOT_INITIALIZED and AD_DISPLAY_FAILED straight to RewardedAdManager. Display, hide,
 * load-failure and reward callbacks go to RewardedAdManager's static handlers, while clicks and
 * finished loads are dropped.
 */
package pellevan.saykit.core;

import android.app.Activity;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.DTBAdResponse;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;

/**
 * The single shared rewarded ad, the counterpart of InterstitialAdListener. Its events go to
 * RewardedAdManager.
 */
public final class RewardedAdListener implements MaxRewardedAdListener {
    public static final RewardedAdListener INSTANCE = new RewardedAdListener();
    /**
     * Null until createRewarded succeeds, and nothing here resets it, so only the first successful
     * call's ad unit id is ever used.
     */
    private MaxRewardedAd rewardedAd = null;

    public final boolean isReady() {
        MaxRewardedAd maxRewardedAd = this.rewardedAd;
        if (maxRewardedAd == null) {
            return false;
        }
        return maxRewardedAd.isReady();
    }

    public final void createRewarded(String str, AppLovinSdk appLovinSdk) {
        Activity activity;
        // Creation is skipped without a report for a null or empty id, an ad already made, or no
        // current activity; a later call can still create it.
        if (str != null && !str.isEmpty() && this.rewardedAd == null && (activity = ActivityHolder.getCurrentActivity()) != null) {
            MaxRewardedAd maxRewardedAd = MaxRewardedAd.getInstance(str, appLovinSdk, activity);
            this.rewardedAd = maxRewardedAd;
            maxRewardedAd.setListener(this);
        }
    }

    public final void setAmazonError(AdError adError) {
        MaxRewardedAd maxRewardedAd = this.rewardedAd;
        if (maxRewardedAd != null) {
            // Stored as a local extra parameter on the ad; with no ad yet it is dropped, so it
            // must follow createRewarded to reach a load.
            maxRewardedAd.setLocalExtraParameter("amazon_ad_error", adError);
        }
    }

    public final void setAmazonResponse(DTBAdResponse dTBAdResponse) {
        MaxRewardedAd maxRewardedAd = this.rewardedAd;
        if (maxRewardedAd != null) {
            maxRewardedAd.setLocalExtraParameter("amazon_ad_response", dTBAdResponse);
        }
    }

    public final void loadRewarded() {
        MaxRewardedAd maxRewardedAd = this.rewardedAd;
        if (maxRewardedAd != null) {
            maxRewardedAd.loadAd();
        } else {
            RewardedAdManager.onRewardedLoadFailed(MaxAdapterError.NOT_INITIALIZED);
        }
    }

    public final void show() {
        MaxRewardedAd maxRewardedAd = this.rewardedAd;
        if (maxRewardedAd != null) {
            maxRewardedAd.showAd();
        } else {
            // The null ad tells RewardedAdManager there is no ad object; its handler still posts
            // the closed-with-false notifier and asks for a reload.
            RewardedAdManager.onRewardedDisplayFailed(null, MaxAdapterError.AD_DISPLAY_FAILED);
        }
    }

    public final void onAdClicked(MaxAd ad) {
    }

    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        RewardedAdManager.onRewardedDisplayFailed(ad, error);
    }

    public final void onAdDisplayed(MaxAd ad) {
        RewardedAdManager.onRewardedDisplayed(ad);
    }

    public final void onAdHidden(MaxAd ad) {
        RewardedAdManager.onRewardedHidden(ad);
    }

    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        RewardedAdManager.onRewardedLoadFailed(error);
    }

    public final void onAdLoaded(MaxAd ad) {
    }

    public final void onUserRewarded(MaxAd ad, MaxReward reward) {
        RewardedAdManager.onUserRewarded(ad);
    }
}
