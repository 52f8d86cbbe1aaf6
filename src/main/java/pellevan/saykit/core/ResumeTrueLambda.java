/*
 * Wraps a suspended caller's continuation so that running this function resumes it with the value
 * true and returns Unit.
 */
package pellevan.saykit.core;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ResumeTrueLambda extends Lambda implements Function0 {
    final Continuation continuation;

    ResumeTrueLambda(SafeContinuation continuation) {
        super(0);
        this.continuation = continuation;
    }

    @Override
    public final Object invoke() {
        Continuation continuation = this.continuation;
        // A SafeContinuation accepts only one resume and throws on a second, so this function must
        // run at most once.
        continuation.resumeWith(Boolean.valueOf(true));
        return Unit.INSTANCE;
    }
}
