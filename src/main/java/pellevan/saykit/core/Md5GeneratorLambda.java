/*
 * A zero-argument function, shared as one static instance, that returns a fresh
 * Md5GeneratorKt.Md5Generator result on each call.
 */
package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.shared.common.Md5GeneratorKt;

final class Md5GeneratorLambda extends Lambda implements Function0 {
   public static final Md5GeneratorLambda instance;

   @Override
   public final Object invoke() {
      return Md5GeneratorKt.Md5Generator();
   }

   Md5GeneratorLambda() {
      // An arity of 0 matches Function0.
      super(0);
   }

   static {
      instance = new Md5GeneratorLambda();
   }
}
