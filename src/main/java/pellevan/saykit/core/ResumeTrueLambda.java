package pellevan.saykit.core;

import kotlin2.Result;
import kotlin2.Unit;
import kotlin2.coroutines.Continuation;
import kotlin2.coroutines.SafeContinuation;
import kotlin2.jvm.functions.Function0;
import kotlin2.jvm.internal.Lambda;

/**
 * Resumes the wrapped continuation with true; a SafeContinuation throws if resumed twice, so
 * invoke this at most once.
 */
final class ResumeTrueLambda extends Lambda implements Function0 {
    final Continuation continuation;

    ResumeTrueLambda(SafeContinuation continuation) {
        super(0);
        this.continuation = continuation;
    }

    @Override
    public final Object invoke() {
        Continuation continuation = this.continuation;
        continuation.resumeWith(Result.constructor_impl(Boolean.valueOf(true)));
        return Unit.INSTANCE;
    }
}
