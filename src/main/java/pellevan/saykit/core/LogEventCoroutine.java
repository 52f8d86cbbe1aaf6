package pellevan.saykit.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that forwards one event to the owner's sender; it never suspends, so it finishes
 * on its first run.
 */
public final class LogEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    final EventLogger owner;
    final String str0;
    final String str1;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LogEventCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public LogEventCoroutine(Continuation continuation, EventLogger eventLogger, String str, String str2) {
        super(2, continuation);
        this.owner = eventLogger;
        this.str0 = str;
        this.str1 = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance that carries the same owner and strings.
        return new LogEventCoroutine(continuation, this.owner, this.str0, this.str1);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if resumed with a failure, so the event is not sent.
        ResultKt.throwOnFailure(obj);
        this.owner.getEventSender().sendEvent(this.str0, this.str1);
        return Unit.INSTANCE;
    }
}
