/*
 * Downloads the bytes behind a URL in two suspending steps that share the instance's stream field.
 * fetch asks the container's HttpFetcher for an okio Source and wraps it in a buffered InputStream
 * kept in stream. It then calls readStream, which reads that stream inside Io.onIo and returns the
 * result. Because stream is a single field, a second fetch that opens its source before the first
 * reaches readStream replaces the stream the first would read.
 */
package pellevan.saypromo.impl;

import java.io.InputStream;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import okhttp3.HttpUrl;
import okio.Okio;
import okio.Source;
import pellevan.saypromo.AppComponent;

/** The bytes at a URL (gunzipped for ".gz"), through HttpFetcher. */
public final class ResponseStreamer {
    private final AppComponent deps;
    /**
     * fetch sets this just before calling readStream, which reads it on entry; afterwards it still
     * holds the last opened stream.
     */
    private InputStream stream;

    public ResponseStreamer(AppComponent deps) {
        this.deps = deps;
    }

    public final Object fetch(HttpUrl url, Continuation $completion) {
        ResponseStreamerUrlContinuation c;
        if ($completion instanceof ResponseStreamerUrlContinuation && (((ResponseStreamerUrlContinuation) $completion).state & Integer.MIN_VALUE) != 0) {
            c = (ResponseStreamerUrlContinuation) $completion;
            c.state -= Integer.MIN_VALUE;
        } else {
            c = new ResponseStreamerUrlContinuation(this, $completion);
        }
        Object $result = c.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (c.state) {
            case 0:
                ResultKt.throwOnFailure($result);
                c.url = url;
                c.state = 1;
                $result = deps.getHttpFetcher().openSource(url, c);
                if ($result == suspended) return suspended;
                // fall through
            case 1:
                // This is also reached by falling out of case 0 when the fetcher answered without
                // suspending. A resume at label 2 skips this block and drops into case 2,
                // returning the read result.
                if (c.state == 1) {
                    ResultKt.throwOnFailure($result);
                    stream = Okio.buffer((Source) $result).inputStream();
                    c.state = 2;
                    $result = readStream(this, c);
                    if ($result == suspended) return suspended;
                    return $result;
                }
            case 2:
                ResultKt.throwOnFailure($result);
                return $result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** Reads the opened stream to its end and closes it. */
    static Object readStream(ResponseStreamer streamer, Continuation $completion) {
        ResponseStreamerContinuation c;
        if ($completion instanceof ResponseStreamerContinuation && (((ResponseStreamerContinuation) $completion).state & Integer.MIN_VALUE) != 0) {
            c = (ResponseStreamerContinuation) $completion;
            c.state -= Integer.MIN_VALUE;
        } else {
            c = new ResponseStreamerContinuation(streamer, $completion);
        }
        Object $result = c.result;
        switch (c.state) {
            case 0:
                ResultKt.throwOnFailure($result);
                // The stream is copied into a local and into the continuation on entry, so the
                // lambda reads the stream this call began with even if the field changes later.
                InputStream stream = streamer.stream;
                c.stream = stream;
                c.state = 1;
                $result = Io.onIo(() -> Io.readAll(stream), c);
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
