/*
 * Continuation that keeps ReviewRunner.requestReview's resume result, step label, runner and
 * ReviewManager across suspensions, re-entering requestReview with itself when resumed.
 */
package pellevan.saykit.core;

import com.google.android.play.core.review.ReviewManager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ReviewContinuation extends ContinuationImpl {
   Object result;
   int label;
   ReviewRunner runner;
   ReviewManager reviewManager;
   final ReviewRunner owner;

   ReviewContinuation(ReviewRunner owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this call as a resumption, so requestReview reuses this object
      // instead of building a new one.
      this.label |= Integer.MIN_VALUE;
      return this.owner.requestReview(this);
   }
}
