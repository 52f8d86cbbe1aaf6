/*
 * A zero-argument function, shared as one static instance, that reads AdManager's session id
 * afresh on every invoke rather than storing it.
 */
package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SessionIdProvider extends Lambda implements Function0 {
   public static final SessionIdProvider instance;

   @Override
   public final Object invoke() {
      return AdManager.getSessionId();
   }

   SessionIdProvider() {
      super(0);
   }

   static {
      instance = new SessionIdProvider();
   }
}
