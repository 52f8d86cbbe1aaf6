// Stand-in for the ad object AppLovin MAX hands to its listeners (an implementation of MaxAd):
// the network and creative of a loaded stand-in ad, and the main-thread posting of callbacks.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;

final class StandInAd implements MaxAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String adUnitId;

    StandInAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getNetworkName() {
        return "AppLovin";
    }

    public String getCreativeId() {
        return "creative-" + this.adUnitId;
    }

    static void post(Runnable runnable) {
        MAIN.post(runnable);
    }
}
