package pellevan.saykit.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.saykit.SayKitAdShownCallback;
import pellevan.shared.util.StringKt;

/**
 * Holds the details of one shown ad and forwards them when invoked.
 */
final class AdShownNotifier extends Lambda implements Function0 {
   final String network;
   final String placement;
   final String adId;
   final String error;

   AdShownNotifier(String network, String placement, String adId, String error) {
      super(0);
      this.network = network;
      this.placement = placement;
      this.adId = adId;
      this.error = error;
   }

   @Override
   public final Object invoke() {
      // The callback is read at invoke time, not at construction, so one registered later still
      // gets the event. With none registered, nothing happens.
      SayKitAdShownCallback callback = AdManager.getAdShownCallback();
      if (callback != null) {
         // Only the error goes through getOrEmpty; the other three values pass through unchanged.
         callback.invoke(this.network, this.placement, this.adId, StringKt.getOrEmpty(this.error));
      }

      return Unit.INSTANCE;
   }
}
