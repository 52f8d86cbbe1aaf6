/*
 * Google Play Services task failure listener that resumes the captured coroutine with the
 * exception wrapped as a failed Result, so the suspended caller sees it thrown.
 */
package pellevan.saykit.core;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

final class TaskFailureListener implements OnFailureListener {
    final Continuation continuation;

    TaskFailureListener(SafeContinuation safeContinuation) {
        this.continuation = safeContinuation;
    }

    @Override
    public final void onFailure(Exception exc) {
        this.continuation.resumeWith(ResultKt.createFailure(exc));
    }
}
