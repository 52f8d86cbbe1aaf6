package pellevan.saykit.core;

import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;

/**
 * The listener TimedAdapterContext builds for a rewarded ad a custom network loads; no SayKit job uses it.
 */
public final class RewardedListener {
    RewardedListener(MaxRewardedAdapterListener listener, TimedAdapterContext timedAdapterContext, long startMark, AdRequest adRequest) {
    }
}
