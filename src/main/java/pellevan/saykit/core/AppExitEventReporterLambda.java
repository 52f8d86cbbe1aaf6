package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AppExitEventReporterLambda extends Lambda implements Function0 {
   public static final AppExitEventReporterLambda instance;

   @Override
   public final Object invoke() {
      // Calls AppExitEventReporterFactory.create with the current services on every invocation; no result is
      // kept.
      return AppExitEventReporterFactory.create(ServiceLocator.getServices());
   }

   AppExitEventReporterLambda() {
      super(0);
   }

   static {
      instance = new AppExitEventReporterLambda();
   }
}
