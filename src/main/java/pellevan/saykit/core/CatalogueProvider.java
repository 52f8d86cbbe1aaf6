/*
 * Shared zero-argument function; each invoke returns whatever PlaceholderFactory.create produces,
 * so callers can defer that creation until needed.
 */
package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CatalogueProvider extends Lambda implements Function0 {
   public static final CatalogueProvider INSTANCE = new CatalogueProvider();

   CatalogueProvider() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return PlaceholderFactory.create();
   }
}
