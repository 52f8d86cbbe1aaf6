package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Unlike the other suppliers, needs no context and calls ThrowableMessagesProvider.create on every
 * invoke.
 */
final class DeviceSupplier extends Lambda implements Function0 {
   public static final DeviceSupplier INSTANCE = new DeviceSupplier();

   DeviceSupplier() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return ThrowableMessagesProvider.create();
   }
}
