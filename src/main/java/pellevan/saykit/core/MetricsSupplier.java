/*
 * Shared supplier that asks MetricsFactory for a metrics object built on the ServiceLocator
 * context, once per invoke.
 */
package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MetricsSupplier extends Lambda implements Function0 {
   public static final MetricsSupplier INSTANCE = new MetricsSupplier();

   MetricsSupplier() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return MetricsFactory.create(ServiceLocator.getContext());
   }
}
