package pellevan.saypromo.impl;

import java.io.IOException;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;
import pellevan.shared.util.Durations;

/**
 * Runs one download and retries it after an I/O failure: up to MAX_ATTEMPTS tries, waiting
 * timeout, then twice timeout, ... between them.
 */
public final class StatusReporter {
    static final int MAX_ATTEMPTS = 3;
    private final ApiClient client;

    public StatusReporter(ApiClient client) {
        this.client = client;
    }

    /** The downloaded file; the last failure once every attempt failed. */
    static Object report(StatusReporter reporter, Continuation $completion) {
        StateContinuation c;
        if ($completion instanceof StateContinuation && (((StateContinuation) $completion).result & Integer.MIN_VALUE) != 0) {
            c = (StateContinuation) $completion;
            c.result -= Integer.MIN_VALUE;
        } else {
            c = new StateContinuation(reporter, $completion);
        }
        Object $result = c.value;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (c.result == 0) {
            ResultKt.throwOnFailure($result);
            c.state = reporter;
            c.url = String.valueOf(reporter.client.url);
            c.attempt = DefaultsKt.INITIAL_ATTEMPT;
            c.result = 2;
        } else if (c.result < 1 || c.result > 2) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (true) {
            if (c.result == 1) {
                // Resumed from a download: its file, or its failure.
                try {
                    ResultKt.throwOnFailure($result);
                    return $result;
                } catch (Throwable e) {
                    if (!(e instanceof IOException) || c.attempt + 1 >= MAX_ATTEMPTS) throw e;
                }
                c.attempt++;
                c.result = 2;
                $result = DelayKt.delay(Durations.inWholeMilliseconds(DefaultsKt.getTimeout()) * c.attempt, c);
                if ($result == suspended) return suspended;
            } else {
                // c.result == 2: time for the next attempt, unless the wait was cancelled.
                ResultKt.throwOnFailure($result);
                c.result = 1;
                try {
                    $result = ApiClient.download(reporter.client, c);
                } catch (Throwable e) {
                    $result = ResultKt.createFailure(e);
                }
                if ($result == suspended) return suspended;
            }
        }
    }
}
