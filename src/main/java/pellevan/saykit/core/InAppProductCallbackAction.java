/*
 * Action wrapping a possibly null SayKitInAppProductCallback; invoking it calls the callback with
 * an empty string, or does nothing when no callback was given, and returns Unit either way.
 */
package pellevan.saykit.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.saykit.SayKitInAppProductCallback;

final class InAppProductCallbackAction extends Lambda implements Function0 {
   final SayKitInAppProductCallback callback;

   @Override
   public final Object invoke() {
      SayKitInAppProductCallback callback = this.callback;
      if (callback != null) {
         callback.invoke("");
      }
      return Unit.INSTANCE;
   }

   InAppProductCallbackAction(SayKitInAppProductCallback callback) {
      super(0);
      this.callback = callback;
   }
}
