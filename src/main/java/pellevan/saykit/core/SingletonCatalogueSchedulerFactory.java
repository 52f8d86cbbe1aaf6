/*
 * Singleton zero-argument function that builds a new CatalogueScheduler on each invoke, after
 * reading ServiceLocator.INSTANCE so that class has been initialised.
 */
package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SingletonCatalogueSchedulerFactory extends Lambda implements Function0 {
   public static final SingletonCatalogueSchedulerFactory INSTANCE = new SingletonCatalogueSchedulerFactory();

   SingletonCatalogueSchedulerFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      ServiceLocator locator = ServiceLocator.INSTANCE;
      return new CatalogueScheduler();
   }
}
