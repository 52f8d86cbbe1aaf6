/*
 * Shared supplier that builds settings through SettingsFactory from the ServiceLocator context on
 * every invoke, caching nothing.
 */
package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SettingsSupplier extends Lambda implements Function0 {
   public static final SettingsSupplier INSTANCE = new SettingsSupplier();

   SettingsSupplier() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return SettingsFactory.create(ServiceLocator.getContext());
   }
}
