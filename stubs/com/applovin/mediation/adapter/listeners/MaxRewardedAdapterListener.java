// Stand-in for AppLovin MAX's MaxRewardedAdapterListener (com.applovin.mediation.adapter.listeners):
// the listener a custom network adapter reports its loads to (a type the code passes along).
package com.applovin.mediation.adapter.listeners;

public interface MaxRewardedAdapterListener {
}
