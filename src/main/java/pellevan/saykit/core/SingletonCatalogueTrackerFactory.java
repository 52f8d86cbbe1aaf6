/*
 * Singleton zero-argument function yielding a new CatalogueTracker per invoke; it first reads
 * ServiceLocator.INSTANCE, which forces that class to be initialised.
 */
package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SingletonCatalogueTrackerFactory extends Lambda implements Function0 {
   public static final SingletonCatalogueTrackerFactory INSTANCE = new SingletonCatalogueTrackerFactory();

   SingletonCatalogueTrackerFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      ServiceLocator locator = ServiceLocator.INSTANCE;
      return new CatalogueTracker();
   }
}
