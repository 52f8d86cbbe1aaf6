// Stand-in for AppLovin MAX's MaxRewardedAdapterListener (com.applovin.mediation.adapter.listeners):
// the load callbacks a custom network adapter reports to MAX.
package com.applovin.mediation.adapter.listeners;

import com.applovin.mediation.adapter.MaxAdapterError;

public interface MaxRewardedAdapterListener {
    void onRewardedAdLoaded();

    void onRewardedAdLoadFailed(MaxAdapterError error);
}
