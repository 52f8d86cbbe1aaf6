package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ProviderLambda extends Lambda implements Function0 {
   public static final ProviderLambda instance;

   @Override
   public final Object invoke() {
      // Calls ProviderFactory2.create with the current services on every invocation; no result is
      // kept.
      return ProviderFactory2.create(ServiceLocator.getServices());
   }

   ProviderLambda() {
      super(0);
   }

   static {
      ProviderLambda lambda = new ProviderLambda();
      instance = lambda;
   }
}
