/*
 * Continuation frame for AttributionManager.fetchAttribution that keeps the owner, last result and
 * step label across a suspension.
 */
package pellevan.saykit.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class OwnerSuspendState extends ContinuationImpl {
   AttributionManager owner;
   Object result;
   int label;
   final AttributionManager outer;

   OwnerSuspendState(AttributionManager outer, Continuation continuation) {
      super(continuation);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Recording the result and setting the sign bit of label before re-entering fetchAttribution
      // marks the call as a resumption of this frame.
      this.label |= Integer.MIN_VALUE;
      return AttributionManager.fetchAttribution(this.outer, this);
   }
}
