/*
 * Predicate that matches GameMessage items whose id equals the target's id. Intrinsics.areEqual
 * makes two null ids count as equal.
 */
package pellevan.saykit.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SameIdPredicate extends Lambda implements Function1 {
   final GameMessage target;

   SameIdPredicate(GameMessage target) {
      super(1);
      this.target = target;
   }

   @Override
   public final Object invoke(Object message) {
      // An argument that is not a GameMessage throws ClassCastException.
      return Intrinsics.areEqual(((GameMessage) message).getId(), this.target.getId());
   }
}
