/*
 * One-argument success callback: it ignores its Void argument and resumes the stored continuation
 * with Unit, so the suspended call completes normally.
 */
package pellevan.saykit.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ResumeOnUnitListener extends Lambda implements Function1 {
   final Continuation continuation;

   ResumeOnUnitListener(SafeContinuation continuation) {
      super(1);
      this.continuation = continuation;
   }

   @Override
   public final Object invoke(Object value) {
      // A null argument passes this cast; a non-Void object throws ClassCastException.
      Void ignored = (Void) value;
      Continuation continuation = this.continuation;
      continuation.resumeWith(Unit.INSTANCE);
      return Unit.INSTANCE;
   }
}
