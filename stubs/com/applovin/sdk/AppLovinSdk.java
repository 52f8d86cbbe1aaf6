// Stand-in for AppLovin MAX's AppLovinSdk (com.applovin.sdk), which no registry serves: one instance,
// passed along to the ad objects; showMediationDebugger only notes that it was opened.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    private static AppLovinSdk instance;
    public boolean mediationDebuggerShown;

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public void showMediationDebugger() {
        this.mediationDebuggerShown = true;
    }
}
