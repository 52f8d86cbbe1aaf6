package pellevan.saykit.core;

import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;

/**
 * Wraps the MAX adapter listener of an interstitial a custom network loads, reports the load time since
 * the start mark as sk_adapter_load, then forwards the result.
 */
public final class InterstitialListener implements MaxInterstitialAdapterListener {
    private final MaxInterstitialAdapterListener listener;
    private final TimedAdapterContext context;
    private final long startMark;
    private final AdRequest request;

    InterstitialListener(MaxInterstitialAdapterListener listener, TimedAdapterContext timedAdapterContext, long startMark, AdRequest adRequest) {
        this.listener = listener;
        this.context = timedAdapterContext;
        this.startMark = startMark;
        this.request = adRequest;
    }

    @Override
    public final void onInterstitialAdLoaded() {
        TimedAdapterContext.logAdapterLoad(this.context, this.startMark, this.request.getAdUnitId(), "loaded");
        this.listener.onInterstitialAdLoaded();
    }

    @Override
    public final void onInterstitialAdLoadFailed(MaxAdapterError error) {
        TimedAdapterContext.logAdapterLoad(this.context, this.startMark, this.request.getAdUnitId(), error.getMessage());
        this.listener.onInterstitialAdLoadFailed(error);
    }
}
