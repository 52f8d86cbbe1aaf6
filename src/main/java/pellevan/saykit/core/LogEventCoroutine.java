/*
 * Coroutine body that hands one event name and extra string to the owning EventLogger's event
 * sender. invoke makes a fresh copy through create and runs its body at once. The body has no
 * suspension point, so it finishes in a single step and returns Unit.
 */
package pellevan.saykit.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LogEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    final EventLogger owner;
    final String name;
    final String extra;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LogEventCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public LogEventCoroutine(Continuation continuation, EventLogger eventLogger, String name, String extra) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.owner = eventLogger;
        this.name = name;
        this.extra = extra;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets its own instance carrying the same owner, name and extra, so one
        // template can be launched many times.
        return new LogEventCoroutine(continuation, this.owner, this.name, this.extra);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the coroutine was resumed with a failure, this rethrows it before any event is sent.
        ResultKt.throwOnFailure(result);
        this.owner.getEventSender().sendEvent(this.name, this.extra);
        return Unit.INSTANCE;
    }
}
