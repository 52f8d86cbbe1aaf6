/*
 * Singleton zero-argument function returning Dispatchers.Main.immediate, which runs work at once
 * when already on the main thread instead of posting it again.
 */
package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Dispatchers;

final class MainImmediateDispatcher extends Lambda implements Function0 {
   public static final MainImmediateDispatcher INSTANCE = new MainImmediateDispatcher();

   MainImmediateDispatcher() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return Dispatchers.getMain().getImmediate();
   }
}
