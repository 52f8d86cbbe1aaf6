/*
 * Shared, stateless supplier that builds a fresh AppInfo from the ServiceLocator context on each
 * invoke.
 */
package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.shared.common.AppInfoKt;

final class AppInfoSupplier extends Lambda implements Function0 {
   public static final AppInfoSupplier INSTANCE = new AppInfoSupplier();

   AppInfoSupplier() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return AppInfoKt.AppInfo(ServiceLocator.getContext());
   }
}
