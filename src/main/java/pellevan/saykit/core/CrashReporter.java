package pellevan.saykit.core;

import android.os.Bundle;

import outside.CrashService;
import outside.FacebookAnalytics;
import outside.FirebaseAnalytics;

/**
 * Hands crash logs and outside analytics on to the crash reporting, Facebook and Firebase SDKs.
 * Event parameters go out as one bundle: "value" (the value to sum) followed by the game's params.
 */
public abstract class CrashReporter {

    public static boolean isFacebookSdkInitialized() {
        return FacebookAnalytics.isInitialized();
    }

    public static void log(String message) {
        CrashService.log(message);
    }

    public static void logException(Throwable throwable) {
        CrashService.recordException(throwable);
    }

    public static void setCrashlyticsParam(String key, String value) {
        CrashService.setCustomKey(key, value);
    }

    public static void logFacebookEvent(String name, float valueToSum, Bundle params) {
        FacebookAnalytics.logEvent(name, toBundle(valueToSum, params));
    }

    public static void logFirebaseEvent(String name, float valueToSum, Bundle params) {
        FirebaseAnalytics.logEvent(name, toBundle(valueToSum, params));
    }

    public static void setFirebaseUserProperty(String key, String value) {
        FirebaseAnalytics.setUserProperty(key, value);
    }

    private static Bundle toBundle(float valueToSum, Bundle params) {
        Dictionary dictionary = new Dictionary();
        dictionary.setFloatValue(valueToSum);
        Bundle bundle = dictionary.toBundle();
        if (params != null) {
            bundle.putAll(params);
        }
        return bundle;
    }
}
