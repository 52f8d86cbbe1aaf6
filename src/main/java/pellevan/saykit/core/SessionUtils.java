/*
 * Static access to the premium language and the playing time from remote config.
 */
package pellevan.saykit.core;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import pellevan.saykit.SayKitLanguage;

public final class SessionUtils {

   public static SayKitLanguage getLanguage() {
      return PremiumManager.INSTANCE.getLanguage();
   }

   public static long getPlayingTime() {
      int seconds = RemoteConfigHolder.getConfig().getInt("SAYKIT_PLAYING_TIME");
      // The config value is whole seconds, so 120 becomes a two-minute Duration, returned as a
      // packed long.
      return DurationKt.toDuration(seconds, DurationUnit.SECONDS);
   }

   SessionUtils() {
   }
}
