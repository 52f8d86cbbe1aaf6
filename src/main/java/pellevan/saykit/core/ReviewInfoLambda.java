/*
 * One-argument callback that bridges a ReviewInfo result into a suspended coroutine. invoke casts
 * its argument and resumes the captured continuation with it as a successful result.
 */
package pellevan.saykit.core;

import com.google.android.play.core.review.ReviewInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ReviewInfoLambda extends Lambda implements Function1 {

    final Continuation continuation;

    ReviewInfoLambda(SafeContinuation safeContinuation) {
        super(1);
        this.continuation = safeContinuation;
    }

    @Override
    public final Object invoke(Object obj) {
        ReviewInfo reviewInfo = (ReviewInfo) obj;
        Continuation continuation = this.continuation;
        // A SafeContinuation accepts only one resume, so this must run at most once per
        // suspension; an argument of another type fails the cast above first.
        continuation.resumeWith(reviewInfo);
        return Unit.INSTANCE;
    }
}
