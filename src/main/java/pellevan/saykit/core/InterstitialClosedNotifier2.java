/*
 * A zero-argument function, shared as one static instance, that forwards to the
 * interstitial-closed callback AdManager holds when it is called.
 */
package pellevan.saykit.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.saykit.SayKitInterstitialClosedCallback;

final class InterstitialClosedNotifier2 extends Lambda implements Function0 {
   public static final InterstitialClosedNotifier2 instance;

   @Override
   public final Object invoke() {
      SayKitInterstitialClosedCallback callback = AdManager.getInterstitialClosedCallback();
      // If no callback is registered, the call does nothing.
      if (callback != null) {
         callback.invoke();
      }
      // Returns Unit because a Function0 must return a value.
      return Unit.INSTANCE;
   }

   InterstitialClosedNotifier2() {
      super(0);
   }

   static {
      instance = new InterstitialClosedNotifier2();
   }
}
