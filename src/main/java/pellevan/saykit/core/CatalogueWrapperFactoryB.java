/*
 * Static factory exposing TimeProviderWrapper's package-private constructor, which starts its
 * clock.
 */
package pellevan.saykit.core;

public abstract class CatalogueWrapperFactoryB {
   public static final TimeProviderWrapper create(TimeProvider timeProvider) {
      return new TimeProviderWrapper(timeProvider);
   }
}
