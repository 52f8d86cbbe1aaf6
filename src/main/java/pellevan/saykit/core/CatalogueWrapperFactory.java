/*
 * Static factory exposing CatalogueWrapper's package-private constructor to outside callers.
 */
package pellevan.saykit.core;

public abstract class CatalogueWrapperFactory {
   public static final CatalogueWrapper createCatalogueWrapper(ContextHolderB contextHolder) {
      return new CatalogueWrapper(contextHolder);
   }
}
