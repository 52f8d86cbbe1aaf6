/*
 * Fetches response bodies over HTTP with OkHttp. open and get build a GET request for the URL,
 * wrap it in a new HttpCall bound to that request, and pass it to execute, which enqueues it
 * through Io.await and suspends until OkHttp answers. get then hands the response to
 * Io.bodySource, which returns the body source or closes the response and throws. The instance
 * made by the public constructor has no request and only creates the per-request instances.
 */
package pellevan.saypromo.impl;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.Source;

/**
 * The HttpClientHolder: wraps the OkHttpClient. An instance made by get carries the one request
 * that execute runs.
 */
public final class HttpCall implements HttpClientHolder {
    private final OkHttpClient client;
    /**
     * Null in the instance the public constructor makes; execute is given only instances built in
     * get, which carry a request.
     */
    private final Request spec;

    public HttpCall(OkHttpClient client) {
        this(client, null);
    }

    HttpCall(OkHttpClient client, Request spec) {
        this.client = client;
        this.spec = spec;
    }

    @Override
    public final Object open(HttpUrl url, Continuation<? super Source> $completion) {
        return get(url, $completion);
    }

    /** GETs the url; the body of a successful answer as a source the caller closes. */
    public final Object get(HttpUrl url, Continuation $completion) {
        ClientContinuation c;
        if ($completion instanceof ClientContinuation && (((ClientContinuation) $completion).key & Integer.MIN_VALUE) != 0) {
            c = (ClientContinuation) $completion;
            c.key -= Integer.MIN_VALUE;
        } else {
            c = new ClientContinuation(this, $completion);
        }
        Object $result = c.response;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (c.key) {
            case 0:
                ResultKt.throwOnFailure($result);
                // A new instance per call keeps each request apart, so concurrent gets on the
                // shared holder do not mix their requests.
                HttpCall call = new HttpCall(client, new Request.Builder().url(url).build());
                c.call = call;
                c.url = url;
                c.key = 1;
                $result = execute(call, c);
                if ($result == suspended) return suspended;
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A response without a success code is closed here and becomes an IOException naming the
        // code and URL.
        return Io.bodySource((Response) $result);
    }

    /** Runs the request of call; cancelling the caller cancels the request. */
    static Object execute(HttpCall call, Continuation $completion) {
        ExecuteContinuation c;
        if ($completion instanceof ExecuteContinuation && (((ExecuteContinuation) $completion).key & Integer.MIN_VALUE) != 0) {
            c = (ExecuteContinuation) $completion;
            c.key -= Integer.MIN_VALUE;
        } else {
            c = new ExecuteContinuation(call, $completion);
        }
        Object $result = c.value;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (c.key) {
            case 0:
                ResultKt.throwOnFailure($result);
                c.spec = call.spec;
                // A new OkHttp Call is made on each execute, since an OkHttp Call can run only
                // once.
                Call pending = call.client.newCall(call.spec);
                c.call = pending;
                c.key = 1;
                // Io.await resumes with the Response or with the IOException from onFailure;
                // cancelling the caller cancels this Call.
                $result = Io.await(pending, c);
                if ($result == suspended) return suspended;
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
