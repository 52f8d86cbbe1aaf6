/*
 * Continuation frame for InitStateHolder.awaitState that keeps the owner, key, last result and
 * step label across a suspension.
 */
package pellevan.saykit.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class InitStateContinuation extends ContinuationImpl {
   InitStateHolder owner;
   String key;
   Object result;
   int label;
   final InitStateHolder outer;

   InitStateContinuation(InitStateHolder outer, Continuation continuation) {
      super(continuation);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Storing the result and setting the sign bit of label lets awaitState tell a resumption
      // from a fresh call.
      this.label |= Integer.MIN_VALUE;
      return InitStateHolder.awaitState(this.outer, null, this);
   }
}
