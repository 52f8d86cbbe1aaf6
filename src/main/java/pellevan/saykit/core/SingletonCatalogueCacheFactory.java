/*
 * Singleton zero-argument function returning a new CatalogueCache on each invoke; reading
 * ServiceLocator.INSTANCE first makes sure that class is initialised.
 */
package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SingletonCatalogueCacheFactory extends Lambda implements Function0 {
   public static final SingletonCatalogueCacheFactory INSTANCE = new SingletonCatalogueCacheFactory();

   SingletonCatalogueCacheFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      ServiceLocator locator = ServiceLocator.INSTANCE;
      return new CatalogueCache();
   }
}
