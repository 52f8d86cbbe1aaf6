/*
 * Keeps ConfigLoader.loadConfig's state while it is suspended and restarts it once the awaited
 * result arrives.
 */
package pellevan.saykit.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds what resuming {@link ConfigLoader#loadConfig(ConfigLoader, RequestStep, float, Continuation)} needs.
 */
final class ConfigLoadContinuation extends ContinuationImpl {

    ConfigLoader stateHolder;
    RequestStep resultHolder;
    Object lastResult;
    int suspendFlags;
    final ConfigLoader owner;

    ConfigLoadContinuation(final ConfigLoader owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {

        // Stores the result and sets the sign bit of the flags, the Kotlin coroutine marker for a
        // resumed call, before re-entering loadConfig with this continuation instead of the one it
        // was first given.
        this.lastResult = result;
        this.suspendFlags |= Integer.MIN_VALUE;
        return ConfigLoader.loadConfig(this.owner, null, 0.0f, this);
    }

}
