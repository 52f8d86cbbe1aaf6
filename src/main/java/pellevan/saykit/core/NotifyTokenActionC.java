/*
 * Singleton action with the same body as NotifyTokenAction: it forwards PushTokenManager's current
 * token to the registered callback, or skips when it is null.
 */
package pellevan.saykit.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.saykit.SayKitNotificationTokenReceivedCallback;

final class NotifyTokenActionC extends Lambda implements Function0 {
   public static final NotifyTokenActionC INSTANCE = new NotifyTokenActionC();

   NotifyTokenActionC() {
      super(0);
   }

   @Override
   public final Object invoke() {
      // Read on each invoke, so a callback registered later is still reached.
      SayKitNotificationTokenReceivedCallback callback = PushTokenManager.getTokenCallback();
      if (callback != null) {
         callback.invoke(PushTokenManager.getToken());
      }
      return Unit.INSTANCE;
   }
}
