/*
 * Deferred task that reports one ad-shown event to the callback AdManager holds when the task
 * runs. The event's type, time, network and creative id are captured at construction.
 */
package pellevan.saykit.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.saykit.SayKitAdShownCallback;
import pellevan.shared.util.StringKt;

final class AdShownNotifier extends Lambda implements Function0 {
   final String type;
   final String time;
   final String network;
   final String creativeId;

   AdShownNotifier(String type, String time, String network, String creativeId) {
      super(0);
      this.type = type;
      this.time = time;
      this.network = network;
      this.creativeId = creativeId;
   }

   @Override
   public final Object invoke() {
      // The callback is looked up at invoke time, not at construction, so a callback registered or
      // cleared in between decides the outcome. With none set, the event is dropped.
      SayKitAdShownCallback callback = AdManager.getAdShownCallback();
      if (callback != null) {
         // Only the creative id goes through getOrEmpty; the other three values pass through unchanged.
         callback.invoke(this.type, this.time, this.network, StringKt.getOrEmpty(this.creativeId));
      }

      return Unit.INSTANCE;
   }
}
