/*
 * Singleton zero-argument function; each invoke passes ServiceLocator's error services to
 * SafeServicesFactory.create and returns the result.
 */
package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SafeServicesProvider extends Lambda implements Function0 {
   public static final SafeServicesProvider INSTANCE = new SafeServicesProvider();

   SafeServicesProvider() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return SafeServicesFactory.create(ServiceLocator.getErrorServices());
   }
}
