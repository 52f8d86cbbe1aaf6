package pellevan.saykit.core;

import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.listeners.MaxRewardedInterstitialAdapterListener;

/**
 * Wraps the MAX adapter listener of a rewarded interstitial a custom network loads, reports the load time since
 * the start mark as sk_adapter_load, then forwards the result.
 */
public final class RewardedInterstitialListener implements MaxRewardedInterstitialAdapterListener {
    private final MaxRewardedInterstitialAdapterListener listener;
    private final TimedAdapterContext context;
    private final long startMark;
    private final AdRequest request;

    RewardedInterstitialListener(MaxRewardedInterstitialAdapterListener listener, TimedAdapterContext timedAdapterContext, long startMark, AdRequest adRequest) {
        this.listener = listener;
        this.context = timedAdapterContext;
        this.startMark = startMark;
        this.request = adRequest;
    }

    @Override
    public final void onRewardedInterstitialAdLoaded() {
        TimedAdapterContext.logAdapterLoad(this.context, this.startMark, this.request.getAdUnitId(), "loaded");
        this.listener.onRewardedInterstitialAdLoaded();
    }

    @Override
    public final void onRewardedInterstitialAdLoadFailed(MaxAdapterError error) {
        TimedAdapterContext.logAdapterLoad(this.context, this.startMark, this.request.getAdUnitId(), error.getMessage());
        this.listener.onRewardedInterstitialAdLoadFailed(error);
    }
}
