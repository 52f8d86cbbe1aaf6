/*
 * Shared task that calls the interstitial-closed callback AdManager holds. It does nothing when no
 * callback is set.
 */
package pellevan.saykit.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.saykit.SayKitInterstitialClosedCallback;

final class InterstitialClosedNotifier extends Lambda implements Function0 {
   public static final InterstitialClosedNotifier INSTANCE = new InterstitialClosedNotifier();

   InterstitialClosedNotifier() {
      super(0);
   }

   @Override
   public final Object invoke() {
      // The callback is read each time the task runs, so whichever callback is registered at that
      // moment is the one called.
      SayKitInterstitialClosedCallback callback = AdManager.getInterstitialClosedCallback();
      if (callback != null) {
         callback.invoke();
      }

      return Unit.INSTANCE;
   }
}
