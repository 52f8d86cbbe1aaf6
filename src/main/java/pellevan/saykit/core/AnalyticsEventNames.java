/*
 * Holds two fixed string arrays, a list of analytics event names and two name prefixes, plus a
 * factory for EventNamesHolder.
 */
package pellevan.saykit.core;

public abstract class AnalyticsEventNames {
    private static final String[] eventNames = {"app_start", "bonus_level_completed", "bonus_level_failed", "bonus_level_started", "crash_report", "iap_android", "interstitial_imp", "level_completed", "level_failed", "level_started", "rewarded_imp", "unity_engine"};
    private static final String[] prefixes = {"imp_", "ltv_"};

    public static final EventNamesHolder createHolder() {
        return new EventNamesHolder();
    }

    /**
     * Returns the shared array itself, so a caller that writes into it changes it for every later
     * caller.
     */
    public static final String[] getEventNames() {
        return eventNames;
    }

    public static final String[] getPrefixes() {
        return prefixes;
    }
}
