// Stand-in for AppLovin MAX's MaxRewardedInterstitialAdapterListener (com.applovin.mediation.adapter.listeners):
// the load callbacks a custom network adapter reports to MAX.
package com.applovin.mediation.adapter.listeners;

import com.applovin.mediation.adapter.MaxAdapterError;

public interface MaxRewardedInterstitialAdapterListener {
    void onRewardedInterstitialAdLoaded();

    void onRewardedInterstitialAdLoadFailed(MaxAdapterError error);
}
