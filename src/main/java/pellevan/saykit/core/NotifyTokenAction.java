/*
 * Singleton action that passes PushTokenManager's current token to its registered token callback,
 * and does nothing when no callback is set.
 */
package pellevan.saykit.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.saykit.SayKitNotificationTokenReceivedCallback;

final class NotifyTokenAction extends Lambda implements Function0 {
   public static final NotifyTokenAction INSTANCE = new NotifyTokenAction();

   NotifyTokenAction() {
      super(0);
   }

   @Override
   public final Object invoke() {
      // Callback and token are read at invoke time, so later registrations are seen.
      SayKitNotificationTokenReceivedCallback callback = PushTokenManager.getTokenCallback();
      if (callback != null) {
         callback.invoke(PushTokenManager.getToken());
      }
      return Unit.INSTANCE;
   }
}
