package pellevan.saypromo.impl;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import pellevan.saypromo.AppComponent;
import pellevan.shared.platform.DeviceInfo;
import pellevan.shared.util.ServerKt;

/**
 * The StatsStore: parses ad answers, counts the ad requests of each placement, and queues promo
 * events, posting them to the promo server's "promo/events" in batches of BATCH.
 */
public final class EventSender implements StatsStore {
    static final int BATCH = 20;
    private final AppComponent deps;
    private final HashMap<String, Integer> impressions = new HashMap<>();
    private final ArrayList<PromoEvent> pending = new ArrayList<>();
    private JsonArray batch;
    private JsonObject payload;

    public EventSender(AppComponent deps) {
        this.deps = deps;
    }

    public final AdData parse(String body) {
        return deps.getJsonParser().parseAd(body);
    }

    @Override
    public final synchronized int nextImpression(String placementId) {
        Integer last = impressions.get(placementId);
        int next = last == null ? 1 : last.intValue() + 1;
        impressions.put(placementId, Integer.valueOf(next));
        return next;
    }

    /** Queues the event and sends everything queued. */
    public final Object send(PromoEvent event, Continuation $completion) {
        AdLoadContinuation c;
        if ($completion instanceof AdLoadContinuation && (((AdLoadContinuation) $completion).state & Integer.MIN_VALUE) != 0) {
            c = (AdLoadContinuation) $completion;
            c.state -= Integer.MIN_VALUE;
        } else {
            c = new AdLoadContinuation(this, $completion);
        }
        Object $result = c.payload;
        switch (c.state) {
            case 0:
                ResultKt.throwOnFailure($result);
                c.field = event;
                c.host = this;
                synchronized (pending) {
                    pending.add(event);
                }
                c.state = 1;
                if (flush(this, c) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    /** Sends an event by name, with the device's locale as its value. */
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
                c.savedSender = this;
                c.name = name;
                c.device = (DeviceInfo) deps.getSystemInfo().getDevice();
                c.value = c.device.getLocale();
                c.state = 1;
                if (send(new PromoEvent(name, c.value), c) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    /** How many events wait to be sent. */
    static Object countEvents(EventSender sender, Continuation $completion) {
        EventSenderCountContinuation c;
        if ($completion instanceof EventSenderCountContinuation && (((EventSenderCountContinuation) $completion).state & Integer.MIN_VALUE) != 0) {
            c = (EventSenderCountContinuation) $completion;
            c.state -= Integer.MIN_VALUE;
        } else {
            c = new EventSenderCountContinuation(sender, $completion);
        }
        Object $result = c.result;
        switch (c.state) {
            case 0:
                ResultKt.throwOnFailure($result);
                ArrayList<PromoEvent> repository = sender.pending;
                c.repository = repository;
                c.state = 1;
                $result = Io.onIo(() -> {
                    synchronized (repository) {
                        return Integer.valueOf(repository.size());
                    }
                }, c);
                if ($result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return $result;
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        c.value = $result;
        return $result;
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
        if (c.state == 0) c.state = 2;
        while (true) {
            switch (c.state) {
                case 1:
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
            if ($result == suspended) return suspended;
        }
    }

    /** Takes up to BATCH waiting events and sends them; whether more wait. */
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
                c.limit = BATCH;
                c.repository = sender.pending;
                JsonArray events = new JsonArray();
                synchronized (sender.pending) {
                    while (!sender.pending.isEmpty() && events.size() < c.limit) {
                        PromoEvent event = sender.pending.remove(0);
                        JsonObject item = new JsonObject();
                        item.addProperty("name", event.getName());
                        item.addProperty("value", event.getValue());
                        events.add(item);
                    }
                    c.hasMore = !sender.pending.isEmpty();
                }
                sender.batch = events;
                c.state = 1;
                if (sendPayload(sender, c) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Boolean.valueOf(c.hasMore);
    }

    /** Wraps the taken batch as the payload. */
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
                JsonObject payload = new JsonObject();
                payload.add("events", sender.batch);
                c.sender2 = sender;
                c.payload = payload;
                sender.payload = payload;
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

    /** Adds the client id to the payload. */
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
                c.savedSender = sender;
                c.json = sender.payload;
                c.json.addProperty("client_id", sender.deps.getSettingsStore().getClientId());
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

    /** Posts the payload. */
    static Object sendEvents(EventSender sender, Continuation $completion) {
        EventSenderSendContinuation c;
        if ($completion instanceof EventSenderSendContinuation && (((EventSenderSendContinuation) $completion).state & Integer.MIN_VALUE) != 0) {
            c = (EventSenderSendContinuation) $completion;
            c.state -= Integer.MIN_VALUE;
        } else {
            c = new EventSenderSendContinuation(sender, $completion);
        }
        Object $result = c.result;
        switch (c.state) {
            case 0:
                ResultKt.throwOnFailure($result);
                c.sender2 = sender;
                c.payload = sender.payload;
                c.state = 1;
                $result = new ApiClient(sender.deps, (String) null, (AdRequest) null).post(ServerKt.serverUrl("promo/events"), c.payload, c);
                if ($result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return $result;
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return $result;
    }
}
