/*
 * Singleton zero-argument function returning a fresh CatalogueLoader whenever invoked; the
 * ServiceLocator.INSTANCE read first makes that class initialise beforehand.
 */
package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SingletonCatalogueLoaderFactory extends Lambda implements Function0 {
   public static final SingletonCatalogueLoaderFactory INSTANCE = new SingletonCatalogueLoaderFactory();

   SingletonCatalogueLoaderFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      ServiceLocator locator = ServiceLocator.INSTANCE;
      return new CatalogueLoader();
   }
}
