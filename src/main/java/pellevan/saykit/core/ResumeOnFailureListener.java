/*
 * Bridges a Play Services task failure into a suspended coroutine: onFailure resumes the stored
 * continuation with the exception as a failed Result, so the suspended caller throws it.
 */
package pellevan.saykit.core;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

final class ResumeOnFailureListener implements OnFailureListener {
   final Continuation continuation;

   ResumeOnFailureListener(SafeContinuation continuation) {
      this.continuation = continuation;
   }

   @Override
   public final void onFailure(Exception e) {
      Continuation continuation = this.continuation;
      continuation.resumeWith(ResultKt.createFailure(e));
   }
}
