/*
 * Singleton action with the same body as NotifyTokenAction: it delivers PushTokenManager's current
 * token to the registered callback, if any, then returns Unit.
 */
package pellevan.saykit.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.saykit.SayKitNotificationTokenReceivedCallback;

final class NotifyTokenActionB extends Lambda implements Function0 {
   public static final NotifyTokenActionB INSTANCE = new NotifyTokenActionB();

   NotifyTokenActionB() {
      super(0);
   }

   @Override
   public final Object invoke() {
      // Both values are read when invoked, not when the singleton was created.
      SayKitNotificationTokenReceivedCallback callback = PushTokenManager.getTokenCallback();
      if (callback != null) {
         callback.invoke(PushTokenManager.getToken());
      }
      return Unit.INSTANCE;
   }
}
