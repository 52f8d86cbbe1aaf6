/*
 * Continuation that holds the resume result, step label and flow for StateMachine.process, and
 * re-enters that static method with itself when resumed.
 */
package pellevan.saykit.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class StateMachineContinuation extends ContinuationImpl {
   Object result;
   int label;
   StateMachine flow;
   final StateMachine owner;

   StateMachineContinuation(StateMachine owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumption, so process carries on from label rather than starting
      // over.
      this.label |= Integer.MIN_VALUE;
      return StateMachine.process(this.owner, this);
   }
}
