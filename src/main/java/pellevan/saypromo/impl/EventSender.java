/*
 * Parses ad answers through the container's JSON parser and hands out a per-placement ad-request
 * count kept in a map under the instance lock. The suspending path runs processEvent, then send,
 * then flush; flush alternates countEvents and sendBatch until the count is zero, and sendBatch
 * goes down through sendPayload, sendJson and sendEvents. Each suspending method keeps its locals
 * and its step number in its own continuation object, so a resumed call picks up at the step it
 * left. Since countEvents yields 0 without suspending, flush returns after its first count.
 */
package pellevan.saypromo.impl;

import java.util.HashMap;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import pellevan.saypromo.AppComponent;

/**
 * The StatsStore: parses ad answers and counts the ad requests of each placement. Its event methods
 * are only the state machines of their continuations: nothing sends promo events, so none is kept or sent.
 */
public final class EventSender implements StatsStore {
    /**
     * The container; of it, this class uses only the JSON parser.
     */
    private final AppComponent deps;
    /**
     * Last count handed out per placement id; a missing key means that placement has had no
     * request yet. It is read and written only inside the synchronized nextImpression.
     */
    private final HashMap<String, Integer> impressions = new HashMap<>();

    public EventSender(AppComponent deps) {
        this.deps = deps;
    }

    /**
     * The whole answer body goes to the container's parser as is; empty or malformed text is left
     * to that parser.
     */
    public final AdData parse(String body) {
        return deps.getJsonParser().parseAd(body);
    }

    @Override
    public final synchronized int nextImpression(String placementId) {
        // Example: the first call for "p" finds null and returns 1, and the next returns 2; a null
        // id is a valid HashMap key and gets its own count.
        Integer last = impressions.get(placementId);
        int next = last == null ? 1 : last.intValue() + 1;
        impressions.put(placementId, Integer.valueOf(next));
        return next;
    }

    /** Hands the event on to flush. */
    public final Object send(PromoEvent event, Continuation $completion) {
        AdLoadContinuation c;
        // A continuation of this exact type with the sign bit of state set is a resumption, so the
        // bit is cleared to get back the saved step; any other continuation means a fresh call,
        // which gets a new one wrapping the caller's.
        if ($completion instanceof AdLoadContinuation && (((AdLoadContinuation) $completion).state & Integer.MIN_VALUE) != 0) {
            c = (AdLoadContinuation) $completion;
            c.state -= Integer.MIN_VALUE;
        } else {
            c = new AdLoadContinuation(this, $completion);
        }
        // On resumption payload holds what the awaited call produced; throwOnFailure rethrows a
        // failure before the step goes on.
        Object $result = c.payload;
        switch (c.state) {
            case 0:
                ResultKt.throwOnFailure($result);
                // The event and receiver go into the continuation before the call so they survive
                // a suspension, and state becomes 1 first so that a resume lands in case 1.
                c.field = event;
                c.host = this;
                c.state = 1;
                // When flush suspends, the marker is passed up unchanged; flush later resumes c,
                // which re-enters send at case 1 and finishes with Unit.
                if (flush(this, c) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                // Any other state means the continuation was resumed without having been started.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    /** Sends an event by name. */
    public final Object processEvent(String name, Continuation $completion) {
        EventSenderContinuation c;
        if ($completion instanceof EventSenderContinuation && (((EventSenderContinuation) $completion).state & Integer.MIN_VALUE) != 0) {
            c = (EventSenderContinuation) $completion;
            c.state -= Integer.MIN_VALUE;
        } else {
            c = new EventSenderContinuation(this, $completion);
        }
        Object $result = c.result;
        switch (c.state) {
            case 0:
                ResultKt.throwOnFailure($result);
                // The receiver and name are kept so they outlive a suspension inside send.
                c.savedSender = this;
                c.name = name;
                c.state = 1;
                // The event is built from the name alone; its second field is null.
                if (send(new PromoEvent(name, null), c) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    /** How many events wait to be sent: none is kept. */
    static Object countEvents(EventSender sender, Continuation $completion) {
        EventSenderCountContinuation c;
        if ($completion instanceof EventSenderCountContinuation && (((EventSenderCountContinuation) $completion).state & Integer.MIN_VALUE) != 0) {
            c = (EventSenderCountContinuation) $completion;
            c.state -= Integer.MIN_VALUE;
        } else {
            c = new EventSenderCountContinuation(sender, $completion);
        }
        // This step never suspends: it rethrows a pending failure, rejects any state but 0, and
        // returns 0, also stored in the continuation.
        ResultKt.throwOnFailure(c.result);
        if (c.state != 0) throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        c.value = Integer.valueOf(0);
        return c.value;
    }

    /** Sends batches until nothing waits. */
    static Object flush(EventSender sender, Continuation $completion) {
        EventSenderFlushContinuation c;
        if ($completion instanceof EventSenderFlushContinuation && (((EventSenderFlushContinuation) $completion).state & Integer.MIN_VALUE) != 0) {
            c = (EventSenderFlushContinuation) $completion;
            c.state -= Integer.MIN_VALUE;
        } else {
            c = new EventSenderFlushContinuation(sender, $completion);
        }
        Object $result = c.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure($result);
        // A fresh call starts at state 2, which asks for the count first; state 1 handles a count,
        // and state 3 follows a batch, bumping index before counting again.
        if (c.state == 0) c.state = 2;
        while (true) {
            switch (c.state) {
                case 1:
                    // Trace: a fresh flush goes from state 2 to countEvents, gets 0, loops into
                    // case 1 and returns Unit; a nonzero count would send a batch and loop back to
                    // counting.
                    c.count = ((Integer) $result).intValue();
                    if (c.count == 0) return Unit.INSTANCE;
                    c.state = 3;
                    $result = sendBatch(sender, c);
                    break;
                case 2:
                case 3:
                    if (c.state == 3) c.index++;
                    c.state = 1;
                    $result = countEvents(sender, c);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            // Either callee handing back the suspension marker ends the loop; on resume, $result
            // carries the callee's value into the state already set.
            if ($result == suspended) return suspended;
        }
    }

    /** Sends a batch of waiting events; whether more wait. */
    static Object sendBatch(EventSender sender, Continuation $completion) {
        EventSenderBatchContinuation c;
        if ($completion instanceof EventSenderBatchContinuation && (((EventSenderBatchContinuation) $completion).state & Integer.MIN_VALUE) != 0) {
            c = (EventSenderBatchContinuation) $completion;
            c.state -= Integer.MIN_VALUE;
        } else {
            c = new EventSenderBatchContinuation(sender, $completion);
        }
        Object $result = c.result;
        switch (c.state) {
            case 0:
                ResultKt.throwOnFailure($result);
                c.state = 1;
                // sendPayload's result is not used; the Boolean answer below comes from the
                // continuation's hasMore field.
                if (sendPayload(sender, c) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The flag is boxed because a suspending method returns Object.
        return Boolean.valueOf(c.hasMore);
    }

    /** Hands the batch on to sendJson. */
    static Object sendPayload(EventSender sender, Continuation $completion) {
        EventSenderPayloadContinuation c;
        if ($completion instanceof EventSenderPayloadContinuation && (((EventSenderPayloadContinuation) $completion).state & Integer.MIN_VALUE) != 0) {
            c = (EventSenderPayloadContinuation) $completion;
            c.state -= Integer.MIN_VALUE;
        } else {
            c = new EventSenderPayloadContinuation(sender, $completion);
        }
        Object $result = c.result;
        switch (c.state) {
            case 0:
                ResultKt.throwOnFailure($result);
                // The sender is kept in the continuation so it outlives a suspension in sendJson.
                c.sender2 = sender;
                c.state = 1;
                if (sendJson(sender, c) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    /** Hands the batch on to sendEvents. */
    static Object sendJson(EventSender sender, Continuation $completion) {
        EventSenderJsonContinuation c;
        if ($completion instanceof EventSenderJsonContinuation && (((EventSenderJsonContinuation) $completion).state & Integer.MIN_VALUE) != 0) {
            c = (EventSenderJsonContinuation) $completion;
            c.state -= Integer.MIN_VALUE;
        } else {
            c = new EventSenderJsonContinuation(sender, $completion);
        }
        Object $result = c.result;
        switch (c.state) {
            case 0:
                ResultKt.throwOnFailure($result);
                // The sender is kept so it outlives a suspension in sendEvents.
                c.savedSender = sender;
                c.state = 1;
                if (sendEvents(sender, c) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    /** Sends the batch: there is none. */
    static Object sendEvents(EventSender sender, Continuation $completion) {
        EventSenderSendContinuation c;
        if ($completion instanceof EventSenderSendContinuation && (((EventSenderSendContinuation) $completion).state & Integer.MIN_VALUE) != 0) {
            c = (EventSenderSendContinuation) $completion;
            c.state -= Integer.MIN_VALUE;
        } else {
            c = new EventSenderSendContinuation(sender, $completion);
        }
        ResultKt.throwOnFailure(c.result);
        if (c.state != 0) throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        // This step never suspends: it records the sender and returns Unit at once.
        c.sender2 = sender;
        return Unit.INSTANCE;
    }
}
