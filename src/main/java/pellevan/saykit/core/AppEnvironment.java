package pellevan.saykit.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Six app-wide dependencies; rely on the return types rather than the getter names.
 */
public interface AppEnvironment {
   SayKitDirectory getSessionStore();

   Logger getAnalytics();

   EventLogger getSettings();

   SharedPreferences getPreferences();

   Context getContext();

   AdsStateStore getStorage();
}
