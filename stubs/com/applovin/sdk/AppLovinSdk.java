// Stand-in for AppLovin MAX's AppLovinSdk (com.applovin.sdk), which no registry serves: one instance,
// passed along to the ad objects; initializeSdk keeps the SDK key and notes that the SDK is started;
// showMediationDebugger only notes that it was opened.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    private static AppLovinSdk instance;
    public String sdkKey;
    public boolean initialized;
    public boolean mediationDebuggerShown;

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public void initializeSdk(String sdkKey) {
        this.sdkKey = sdkKey;
        this.initialized = true;
    }

    public void showMediationDebugger() {
        this.mediationDebuggerShown = true;
    }
}
