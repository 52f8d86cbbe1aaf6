/*
 * Continuation frame that resumes ConfigLoader.loadConfig, carrying only the resumed result and
 * the step label.
 */
package pellevan.saykit.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class RepositoryContinuation extends ContinuationImpl {
   Object result;
   int label;
   final ConfigLoader owner;

   RepositoryContinuation(ConfigLoader owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit on label lets loadConfig tell it is being resumed with this frame rather than
      // called afresh.
      this.label |= Integer.MIN_VALUE;
      return ConfigLoader.loadConfig(this.owner, this);
   }
}
