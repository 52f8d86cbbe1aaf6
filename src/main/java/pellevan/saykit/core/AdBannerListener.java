/*
 * Keeps one AppLovin MAX banner and a colored placeholder view pinned to the bottom of the current
 * activity's content. Both views are shown only while the banner has loaded and the caller has
 * asked for it. init, show, hide and destroy post their work to the UI thread, so the views are
 * only touched there. The flags bannerLoaded and bannerVisible are shared by all paths and merged
 * by updateVisibility. show and hide before init, or after destroy, only change the visible flag
 * until init creates a banner.
 */
package pellevan.saykit.core;

import android.app.Activity;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.DTBAdResponse;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;

public final class AdBannerListener implements MaxAdViewAdListener {
    /**
     * The single instance is also the listener that each created banner view reports its load and
     * click events to.
     */
    public static final AdBannerListener INSTANCE = new AdBannerListener();
    private MaxAdView adView = null;
    /**
     * Set by onAdLoaded and cleared only by destroy, so hiding and showing again reuses a banner
     * that has already loaded.
     */
    private boolean bannerLoaded = false;
    /**
     * True between show and hide; it records what the caller asked for, not what is on screen.
     */
    private boolean bannerVisible = false;
    private View placeholderView = null;

    /**
     * A null or empty ad unit id creates nothing, and every later call then works without a view.
     */
    public final void init(String str, AppLovinSdk appLovinSdk) {
        if (str != null && !str.isEmpty()) {
            UiThread.post(() -> createBannerView(str, appLovinSdk));
        }
    }

    private void createBannerView(String adUnitId, AppLovinSdk sdk) {
        // Without a current activity no view is built and adView stays null, so init has to be
        // called again once an activity exists.
        Activity activity = ActivityHolder.getCurrentActivity();
        if (activity == null) {
            return;
        }
        MaxAdFormat format = MediationDebugger.getBannerFormat();
        MaxAdView maxAdView = new MaxAdView(adUnitId, format, sdk, activity);
        this.adView = maxAdView;
        maxAdView.setListener(INSTANCE);
        // The height converts dp to pixels using integer division, so 50dp at 480 dpi gives 150px.
        int heightDp = MediationDebugger.getBannerHeightDp(format);
        maxAdView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (ServiceLocator.getSystemInfo().getValue().calculateScreen().getDpi() * heightDp) / DisplayMetrics.DENSITY_DEFAULT, Gravity.BOTTOM));
        maxAdView.setExtraParameter("adaptive_banner", "true");
        // Both views start hidden and are only made visible through updateVisibility.
        maxAdView.setVisibility(View.GONE);
        ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
        View view = new View(activity);
        this.placeholderView = view;
        // White is used when the configured color is missing or cannot be parsed.
        int backgroundColor = Color.WHITE;
        try {
            backgroundColor = Color.parseColor(RemoteConfigHolder.getConfig().getAds_settings().getBanner_bg_color());
        } catch (Throwable ignored) {
        }
        view.setBackgroundColor(backgroundColor);
        // The placeholder takes its height from MemoryInfo, not from the banner format's dp
        // height, so the two views can differ in size.
        view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, MemoryInfo.getBannerHeight(), Gravity.BOTTOM));
        view.setVisibility(View.GONE);
        // The placeholder is added first so the banner, added after it, is drawn on top of it in
        // the same bottom-aligned space.
        viewGroup.addView(view);
        viewGroup.addView(maxAdView);
    }

    public final void hide() {
        UiThread.post(() -> stopBannerRefresh());
    }

    public final void show() {
        UiThread.post(() -> loadAndStartRefresh());
    }

    public final void destroy() {
        UiThread.post(() -> destroyAdView());
    }

    /**
     * Both flags are cleared before the views are hidden, so a destroyed banner cannot become
     * visible again through a late callback.
     */
    private void destroyAdView() {
        this.bannerLoaded = false;
        this.bannerVisible = false;
        updateVisibility();
        MaxAdView maxAdView = this.adView;
        if (maxAdView != null) {
            maxAdView.destroy();
            // The destroyed view and its placeholder leave the activity, so later show, hide and
            // Amazon calls do nothing until init creates a new banner.
            ((ViewGroup) maxAdView.getParent()).removeView(maxAdView);
            ((ViewGroup) this.placeholderView.getParent()).removeView(this.placeholderView);
            this.adView = null;
            this.placeholderView = null;
        }
    }

    /**
     * Amazon bid data is passed to the mediation view as local extras; it is dropped when no
     * banner exists.
     */
    public final void setAmazonAdError(AdError adError) {
        MaxAdView maxAdView = this.adView;
        if (maxAdView != null) {
            maxAdView.setLocalExtraParameter("amazon_ad_error", adError);
        }
    }

    public final void setAmazonAdResponse(DTBAdResponse dTBAdResponse) {
        MaxAdView maxAdView = this.adView;
        if (maxAdView != null) {
            maxAdView.setLocalExtraParameter("amazon_ad_response", dTBAdResponse);
        }
    }

    /**
     * Auto refresh stops, but bannerLoaded stays true, so a later show makes the banner visible at
     * once with its last ad.
     */
    private void stopBannerRefresh() {
        this.bannerVisible = false;
        updateVisibility();
        MaxAdView maxAdView = this.adView;
        if (maxAdView != null) {
            maxAdView.stopAutoRefresh();
        }
    }

    /**
     * The visible flag is set before loading, so the onAdLoaded callback can reveal the banner as
     * soon as the first ad arrives.
     */
    private void loadAndStartRefresh() {
        this.bannerVisible = true;
        MaxAdView maxAdView = this.adView;
        if (maxAdView != null) {
            maxAdView.loadAd();
            maxAdView.startAutoRefresh();
        }
        updateVisibility();
    }

    private void updateVisibility() {
        // Shown only when loaded and visible.
        int visibility = (!this.bannerLoaded || !this.bannerVisible) ? View.GONE : View.VISIBLE;
        // Both views are null before init and after destroy, so each one is checked separately.
        View view = this.placeholderView;
        if (view != null) {
            view.setVisibility(visibility);
        }
        View view2 = this.adView;
        if (view2 != null) {
            view2.setVisibility(visibility);
        }
    }

    public final void onAdClicked(MaxAd ad) {
        MediationDebugger.onBannerClicked(ad);
    }

    /**
     * Collapse, display failure, expand, hide and load failure are ignored, so a failed load
     * leaves the loaded flag as it was.
     */
    public final void onAdCollapsed(MaxAd ad) {
    }

    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    public final void onAdDisplayed(MaxAd ad) {
        MediationDebugger.onBannerDisplayed(ad);
    }

    public final void onAdExpanded(MaxAd ad) {
    }

    public final void onAdHidden(MaxAd ad) {
    }

    public final void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    /**
     * The flag is set on the callback thread, and the view change is posted to the UI thread,
     * where the other visibility updates run.
     */
    public final void onAdLoaded(MaxAd ad) {
        this.bannerLoaded = true;
        MediationDebugger.onBannerLoaded(ad);
        UiThread.post(() -> {
            updateVisibility();
        });
    }
}
