// Stand-in for AppLovin MAX's MaxInterstitialAdapterListener (com.applovin.mediation.adapter.listeners):
// the load callbacks a custom network adapter reports to MAX.
package com.applovin.mediation.adapter.listeners;

import com.applovin.mediation.adapter.MaxAdapterError;

public interface MaxInterstitialAdapterListener {
    void onInterstitialAdLoaded();

    void onInterstitialAdLoadFailed(MaxAdapterError error);
}
