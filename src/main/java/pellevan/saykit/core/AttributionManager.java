/*
 * start launches two coroutines in the SayKit scope. The first, on the main dispatcher, watches
 * the held activity's lifecycle and pushes resume and pause into a single-slot shared flow
 * collected by AttributionVisibilityCollector. The second fetches the install referrer once and
 * logs the answer. Each suspending method is an explicit state machine over its own continuation
 * object, whose label records which call it is waiting on.
 */
package pellevan.saykit.core;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Attribution: tells the attribution SDK when the game is visible, and fetches the install
 * referrer once.
 */
public final class AttributionManager {
    public static final AttributionManager INSTANCE = new AttributionManager();

    /**
     * The attached activity's resumes (true) and pauses (false); the last one waits for the
     * collector.
     */
    private final MutableSharedFlow visibility = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);

    private AttributionManager() {
    }

    /**
     * Looked up from ServiceLocator on every call.
     */
    public static Logger getLogger() {
        return ServiceLocator.getLogger().getValue();
    }

    public final void start() {
        // Observing must start on the main dispatcher because androidx lifecycle observers have to
        // be added on the main thread.
        BuildersKt.launch(SayKitScopeKt.sayKitScope(), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> observeState(this, (Continuation) continuation));
        // No dispatcher is given, so this coroutine runs on whatever the SayKit scope provides.
        BuildersKt.launch(SayKitScopeKt.sayKitScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> updateState((Continuation) continuation));
    }

    /**
     * Forwards the attached activity's resume/pause to the attribution SDK; runs on the main
     * thread, where the activity's lifecycle is observed.
     */
    public static Object observeState(AttributionManager owner, Continuation $completion) {
        AttributionStateContinuation continuation;
        // A continuation of this type with the top bit set is being resumed. Clearing the bit
        // recovers the label to jump to. Any other completion is wrapped in a fresh continuation
        // that starts at label 0.
        if ($completion instanceof AttributionStateContinuation && (((AttributionStateContinuation) $completion).suspendFlags & Integer.MIN_VALUE) != 0) {
            continuation = (AttributionStateContinuation) $completion;
            continuation.suspendFlags -= Integer.MIN_VALUE;
        } else {
            continuation = new AttributionStateContinuation(owner, $completion);
        }
        Object result = continuation.lastResult;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (continuation.suspendFlags) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // The activity is read only once. When it is null or not a LifecycleOwner, no
                // observer is added, yet the collect below still starts and waits without
                // receiving anything.
                Activity activity = ActivityHolder.getActivity();
                if (activity instanceof LifecycleOwner) {
                    ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                        // With one replay slot and DROP_OLDEST, tryEmit never fails. A slow
                        // collector sees only the latest state: a pause followed by a resume
                        // before it runs delivers just true.
                        if (event == Lifecycle.Event.ON_RESUME) owner.visibility.tryEmit(Boolean.TRUE);
                        if (event == Lifecycle.Event.ON_PAUSE) owner.visibility.tryEmit(Boolean.FALSE);
                    });
                }
                continuation.stateHolder = owner;
                continuation.suspendFlags = 1;
                // Collecting a shared flow never completes normally, so this usually returns
                // suspended. Resuming at label 1 only rethrows a failure such as cancellation.
                if (owner.visibility.collect(AttributionVisibilityCollector.INSTANCE, continuation) == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any other label means the continuation was resumed before this method ever ran.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    /**
     * Suspends once, on fetchAttribution, and returns Unit once the referrer has been logged.
     */
    public final Object updateState(Continuation $completion) {
        StateContinuation continuation;
        if ($completion instanceof StateContinuation && (((StateContinuation) $completion).suspendFlags & Integer.MIN_VALUE) != 0) {
            continuation = (StateContinuation) $completion;
            continuation.suspendFlags -= Integer.MIN_VALUE;
        } else {
            continuation = new StateContinuation(this, $completion);
        }
        Object result = continuation.lastResult;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (continuation.suspendFlags) {
            case 0:
                ResultKt.throwOnFailure(result);
                continuation.stateHolder = this;
                continuation.suspendFlags = 1;
                if (fetchAttribution(this, continuation) == suspended) {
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

    /**
     * Asks the install referrer service and logs its answer.
     */
    public static Object fetchAttribution(AttributionManager owner, Continuation $completion) {
        OwnerSuspendState continuation;
        if ($completion instanceof OwnerSuspendState && (((OwnerSuspendState) $completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (OwnerSuspendState) $completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new OwnerSuspendState(owner, $completion);
        }
        Object result = continuation.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (continuation.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                continuation.owner = owner;
                continuation.label = 1;
                // SafeContinuation bridges the callback. If the fetcher answers before getOrThrow,
                // the answer comes back directly. Otherwise getOrThrow returns suspended, and the
                // coroutine later re-enters here at label 1 with the answer as its result.
                SafeContinuation safe = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
                new InstallReferrerFetcher(ServiceLocator.getContext()).fetch(answer -> {
                    safe.resumeWith(answer);
                    return Unit.INSTANCE;
                });
                result = safe.getOrThrow();
                if (result == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The answer must be one of the two types. A failure logs its reason, and anything else is
        // cast to a success and logs its referrer.
        getLogger().log("[AttributionManager] install referrer: " + (result instanceof InstallReferrerFailure
                ? ((InstallReferrerFailure) result).getReason() : ((InstallReferrerSuccess) result).getReferrer()));
        return Unit.INSTANCE;
    }
}
