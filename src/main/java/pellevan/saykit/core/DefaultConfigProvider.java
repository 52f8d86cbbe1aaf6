/*
 * Singleton zero-argument function; each invoke asks ServiceLocator for its dependencies and hands
 * them to ConfigFactory.create, returning the built config object.
 */
package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultConfigProvider extends Lambda implements Function0 {
   public static final DefaultConfigProvider INSTANCE = new DefaultConfigProvider();

   DefaultConfigProvider() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return ConfigFactory.create(ServiceLocator.getDependencies());
   }
}
