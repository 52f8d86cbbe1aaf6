/*
 * Loads config in two ordered steps. load reads the saved config through MemoryInfo; if that
 * fails, it logs the error and deletes the saved state through StartupCoordinator.deleteState.
 * poll then calls StartupCoordinator.fetch and saves through saveState only when the fetch reports
 * true. Both loadConfig overloads chain load and then poll. Each method keeps a label in its
 * continuation so that a resumed call re-enters the switch at the step it was waiting on.
 */
package pellevan.saykit.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The start-up's config step: the config saved by an earlier run, then the config server's
 * answer, saved once merged.
 */
public final class ConfigLoader {

    /**
     * Loads the saved config (MemoryInfo.load); an unreadable one is logged and deleted, and the
     * config keeps its defaults.
     */
    public static Object load(ConfigLoader owner, Continuation $completion) {
        LoadContinuation continuation;
        // The top bit marks a continuation being resumed. It is cleared to recover the label.
        if ($completion instanceof LoadContinuation && (((LoadContinuation) $completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (LoadContinuation) $completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new LoadContinuation(owner, $completion);
        }
        Object result = continuation.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Exception failure = null;
        switch (continuation.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // A failure from MemoryInfo.load is caught whether it is thrown straight away here
                // or delivered later on resume at label 1. Either way, control reaches the same
                // delete step.
                try {
                    continuation.label = 1;
                    if (MemoryInfo.INSTANCE.load(continuation) == suspended) {
                        return suspended;
                    }
                } catch (Exception e) {
                    failure = e;
                }
                break;
            case 1:
                try {
                    ResultKt.throwOnFailure(result);
                } catch (Exception e) {
                    failure = e;
                }
                break;
            // Label 2 is reached after the delete finishes. Here a failure is not caught and
            // propagates to the caller.
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Without a failure, nothing is deleted and the config stays as loaded.
        if (failure != null) {
            ServiceLocator.getLogger().getValue().log("[ConfigLoader] saved config unreadable: " + failure.getMessage());
            continuation.label = 2;
            if (StartupCoordinator.deleteState(StartupCoordinator.INSTANCE, continuation) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Polls the config server once; a merged answer is saved. Resumes with true when an answer
     * was merged.
     */
    public final Object poll(Continuation $completion) {
        PollContinuation continuation;
        if ($completion instanceof PollContinuation && (((PollContinuation) $completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (PollContinuation) $completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new PollContinuation(this, $completion);
        }
        Object result = continuation.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (continuation.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                continuation.label = 1;
                // The fetch's result must be a Boolean, which is read as "an answer was merged".
                result = StartupCoordinator.INSTANCE.fetch(null, continuation);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Boolean.TRUE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // When nothing was merged, nothing is saved and the caller gets false.
        if (!((Boolean) result).booleanValue()) {
            return Boolean.FALSE;
        }
        continuation.label = 2;
        // A failure while saving is rethrown at label 2. Otherwise the result is true.
        if (StartupCoordinator.saveState(StartupCoordinator.INSTANCE, continuation) == suspended) {
            return suspended;
        }
        return Boolean.TRUE;
    }

    /**
     * The saved config, then the server's answer. Resumes with true when an answer was merged.
     * Neither step nor timeout is read (the request's timeout is runtime.request_config_timeout).
     */
    public static Object loadConfig(ConfigLoader owner, RequestStep step, float timeout, Continuation $completion) {
        // Neither step nor timeout is read anywhere in this method.
        ConfigLoadContinuation continuation;
        if ($completion instanceof ConfigLoadContinuation && (((ConfigLoadContinuation) $completion).suspendFlags & Integer.MIN_VALUE) != 0) {
            continuation = (ConfigLoadContinuation) $completion;
            continuation.suspendFlags -= Integer.MIN_VALUE;
        } else {
            continuation = new ConfigLoadContinuation(owner, $completion);
        }
        Object result = continuation.lastResult;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (continuation.suspendFlags) {
            case 0:
                ResultKt.throwOnFailure(result);
                continuation.stateHolder = owner;
                continuation.suspendFlags = 1;
                // load swallows read errors, so poll still runs after an unreadable saved config.
                // Only a failed delete stops the chain before poll.
                if (load(owner, continuation) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Once resumed, the owner comes back from the continuation, because the parameter
                // does not survive the suspension.
                owner = continuation.stateHolder;
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                // Label 2 hands on poll's Boolean unchanged.
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The owner reference is dropped before the last call. That call's result, or its
        // suspension, becomes this method's result.
        continuation.stateHolder = null;
        continuation.suspendFlags = 2;
        return owner.poll(continuation);
    }

    /**
     * loadConfig with no step: what the start-up runs.
     */
    public static Object loadConfig(ConfigLoader owner, Continuation $completion) {
        RepositoryContinuation continuation;
        if ($completion instanceof RepositoryContinuation && (((RepositoryContinuation) $completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (RepositoryContinuation) $completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new RepositoryContinuation(owner, $completion);
        }
        Object result = continuation.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (continuation.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                continuation.label = 1;
                // Passes a null step and a zero timeout. The Boolean from the inner loadConfig is
                // discarded, so this overload always completes with Unit.
                if (loadConfig(owner, null, 0.0f, continuation) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
