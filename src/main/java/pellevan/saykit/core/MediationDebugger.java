package pellevan.saykit.core;

import android.content.res.Resources;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

/**
 * The MAX event hub: the banner and interstitial listeners hand their events here, and the shown
 * and closed notifiers go out from here.
 */
public final class MediationDebugger {
    MediationDebugger() {
    }

    /**
     * Opens the MAX mediation debugger.
     */
    public static final void show() {
        AppLovinSdk.getInstance(ServiceLocator.getContext().getValue()).showMediationDebugger();
    }

    /**
     * Screens 728 dp wide and more get the leaderboard, all others the phone banner.
     */
    public static final MaxAdFormat getBannerFormat() {
        return Resources.getSystem().getConfiguration().smallestScreenWidthDp >= 728 ? MaxAdFormat.LEADER : MaxAdFormat.BANNER;
    }

    public static final int getBannerHeightDp(MaxAdFormat maxAdFormat) {
        return maxAdFormat.getSize().getHeight();
    }

    public static final void onBannerClicked(MaxAd ad) {
        ServiceLocator.getEventLogger().getValue().logSimpleEvent("banner_click", ad.getNetworkName());
    }

    public static final void onBannerDisplayed(MaxAd ad) {
    }

    public static final void onBannerLoaded(MaxAd ad) {
        AdManager.onAdDisplayed("banner", null, ad);
    }

    public static final void onInterstitialLoaded(MaxAd ad) {
    }

    public static final void onInterstitialLoadFailed(MaxError error) {
        AdManager.onLoadFailed("interstitial", error);
    }

    public static final void onInterstitialDisplayed(MaxAd ad) {
        AdManager.onInterstitialDisplayed(ad);
    }

    /**
     * A failed show closes it at once, so the game gets its closed callback all the same.
     */
    public static final void onInterstitialDisplayFailed(MaxAd ad, MaxError error) {
        AdManager.post(InterstitialClosedNotifier2.instance);
        AdManager.INSTANCE.requestLoad();
    }

    public static final void onInterstitialHidden(MaxAd ad) {
        AdManager.onInterstitialClosed();
        AdManager.post(InterstitialClosedNotifier.INSTANCE);
    }
}
