/*
 * Gives callers the storage directory, loggers, shared preferences, Android context and ad state
 * through one injected object.
 */
package pellevan.saykit.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Six app-wide dependencies.
 */
public interface AppEnvironment {
   SayKitDirectory getDirectory();

   Logger getLogger();

   EventLogger getEventLogger();

   SharedPreferences getPreferences();

   Context getContext();

   AdsStateStore getAdsStateStore();
}
