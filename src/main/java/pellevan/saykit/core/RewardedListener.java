package pellevan.saykit.core;

import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;

/**
 * Wraps the MAX adapter listener of a rewarded ad a custom network loads, reports the load time since
 * the start mark as sk_adapter_load, then forwards the result.
 */
public final class RewardedListener implements MaxRewardedAdapterListener {
    private final MaxRewardedAdapterListener listener;
    private final TimedAdapterContext context;
    private final long startMark;
    private final AdRequest request;

    RewardedListener(MaxRewardedAdapterListener listener, TimedAdapterContext timedAdapterContext, long startMark, AdRequest adRequest) {
        this.listener = listener;
        this.context = timedAdapterContext;
        this.startMark = startMark;
        this.request = adRequest;
    }

    @Override
    public final void onRewardedAdLoaded() {
        TimedAdapterContext.logAdapterLoad(this.context, this.startMark, this.request.getAdUnitId(), "loaded");
        this.listener.onRewardedAdLoaded();
    }

    @Override
    public final void onRewardedAdLoadFailed(MaxAdapterError error) {
        TimedAdapterContext.logAdapterLoad(this.context, this.startMark, this.request.getAdUnitId(), error.getMessage());
        this.listener.onRewardedAdLoadFailed(error);
    }
}
