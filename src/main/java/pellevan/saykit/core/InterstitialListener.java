package pellevan.saykit.core;

import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;

/**
 * The listener TimedAdapterContext builds for an interstitial a custom network loads; no SayKit job uses it.
 */
public final class InterstitialListener {
    InterstitialListener(MaxInterstitialAdapterListener listener, TimedAdapterContext timedAdapterContext, long startMark, AdRequest adRequest) {
    }
}
