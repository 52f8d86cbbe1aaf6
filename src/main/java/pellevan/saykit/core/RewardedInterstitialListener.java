package pellevan.saykit.core;

import com.applovin.mediation.adapter.listeners.MaxRewardedInterstitialAdapterListener;

/**
 * The listener TimedAdapterContext builds for a rewarded interstitial a custom network loads; no SayKit job uses it.
 */
public final class RewardedInterstitialListener {
    RewardedInterstitialListener(MaxRewardedInterstitialAdapterListener listener, TimedAdapterContext timedAdapterContext, long startMark, AdRequest adRequest) {
    }
}
