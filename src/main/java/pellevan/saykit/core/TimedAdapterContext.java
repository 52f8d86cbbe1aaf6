/*
 * Wraps an AdapterContext for timing ad adapter work. It forwards analytics, the current duration
 * and the time differ to the wrapped context. It also creates interstitial, rewarded and
 * rewarded-interstitial listeners, each given the wrapped MAX listener, this context, the request
 * and the current duration value read at creation.
 */
package pellevan.saykit.core;

import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxRewardedInterstitialAdapterListener;

import pellevan.shared.util.Durations;

import pellevan.shared.common.TimeDiffer;
import pellevan.shared.platform.CurrentDuration;

public final class TimedAdapterContext implements AdapterContext {
    private final AdapterContext context;

    TimedAdapterContext(AdapterContext adapterContext) {
        this.context = adapterContext;
    }

    /**
     * Reports an sk_adapter_load event whose value is the time elapsed since startMark. The
     * two strings are passed through unchanged.
     */
    public static final void logAdapterLoad(TimedAdapterContext timedAdapterContext, long startMark, String adUnitId, String result) {
        // getDiff gives the span between startMark and now; inWholeMilliseconds truncates it and
        // the cast narrows it to int, so a span of 1234.9 ms is reported as 1234.
        int elapsedMs = (int) Durations.inWholeMilliseconds(timedAdapterContext.context.getTimeDiffer().getDiff_wmV0flA(startMark));
        ErrorReportHelper.reportError(timedAdapterContext.getAnalytics(), "sk_adapter_load", false, false, null, null, elapsedMs, 0, 0, adUnitId, result, 2526);
    }

    @Override
    public final EventLogger getAnalytics() {
        return this.context.getAnalytics();
    }

    @Override
    public final CurrentDuration getCurrentDuration() {
        return this.context.getCurrentDuration();
    }

    @Override
    public final TimeDiffer getTimeDiffer() {
        return this.context.getTimeDiffer();
    }

    public final InterstitialListener createInterstitialListener(AdRequest adRequest, MaxInterstitialAdapterListener maxInterstitialAdapterListener) {
        // Reads the current duration value at the moment the listener is built and hands it to the
        // listener together with the request and the wrapped MAX listener. The two methods below
        // do the same for their listener types.
        CurrentDuration currentDuration = getCurrentDuration();
        return new InterstitialListener(maxInterstitialAdapterListener, this, currentDuration.getValue_UwyO8pc(), adRequest);
    }

    public final RewardedListener createRewardedListener(AdRequest adRequest, MaxRewardedAdapterListener maxRewardedAdapterListener) {
        CurrentDuration currentDuration = getCurrentDuration();
        return new RewardedListener(maxRewardedAdapterListener, this, currentDuration.getValue_UwyO8pc(), adRequest);
    }

    public final RewardedInterstitialListener createRewardedInterstitialListener(AdRequest adRequest, MaxRewardedInterstitialAdapterListener maxRewardedInterstitialAdapterListener) {
        CurrentDuration currentDuration = getCurrentDuration();
        return new RewardedInterstitialListener(maxRewardedInterstitialAdapterListener, this, currentDuration.getValue_UwyO8pc(), adRequest);
    }
}
