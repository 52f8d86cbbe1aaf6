/*
 * Singleton zero-argument function returning Dispatchers.Unconfined, which runs a coroutine in the
 * caller's thread until its first suspension.
 */
package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Dispatchers;

final class UnconfinedDispatcher extends Lambda implements Function0 {
   public static final UnconfinedDispatcher INSTANCE = new UnconfinedDispatcher();

   UnconfinedDispatcher() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return Dispatchers.getUnconfined();
   }
}
