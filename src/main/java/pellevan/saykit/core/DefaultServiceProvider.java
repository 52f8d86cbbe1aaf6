/*
 * Singleton zero-argument function whose invoke delegates to DefaultServiceFactory.create, letting
 * callers hold that creation as a Function0 and run it later.
 */
package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultServiceProvider extends Lambda implements Function0 {
   public static final DefaultServiceProvider INSTANCE = new DefaultServiceProvider();

   DefaultServiceProvider() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return DefaultServiceFactory.create();
   }
}
