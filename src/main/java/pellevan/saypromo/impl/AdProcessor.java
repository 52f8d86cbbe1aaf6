/*
 * Loads each file a parsed ad lists, one at a time in the map's iteration order. It resolves the
 * file's URL against the promo server, looks it up in the FileStore by a key taken from that URL,
 * and on a miss downloads it to a ".part" file and then saves it under the key. It then reads the
 * file back through FileLoader and puts the result under the file's role. Its position, the
 * pending iterator and the results so far live on the continuation, so a suspension at any step
 * resumes at the same file.
 */
package pellevan.saypromo.impl;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import okhttp3.HttpUrl;
import pellevan.saypromo.AppComponent;
import pellevan.shared.util.ServerKt;

/**
 * Loads every file a parsed ad names: its URL resolved against the promo server, taken from the
 * cache when there, else downloaded (with retries) and stored; then read back through FileLoader.
 */
public final class AdProcessor implements AssetSource {
    private final AppComponent deps;

    public AdProcessor(AppComponent deps) {
        this.deps = deps;
    }

    @Override
    public final Object process(AdData data, AdType placement, Continuation<? super AdResult> $completion) {
        UrlResolverContinuation c;
        // The top bit of state marks this same call being resumed; clearing it recovers the step.
        if ($completion instanceof UrlResolverContinuation && (((UrlResolverContinuation) $completion).state & Integer.MIN_VALUE) != 0) {
            c = (UrlResolverContinuation) $completion;
            c.state -= Integer.MIN_VALUE;
        } else {
            c = new UrlResolverContinuation(this, $completion);
        }
        Object $result = c.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure delivered by a resumed step is thrown here, before any state is handled.
        ResultKt.throwOnFailure($result);
        // Only the first entry arrives with state 0. Later files go through state 0 inside the
        // loop, so this setup runs once per ad.
        if (c.state == 0) {
            c.data = data;
            c.placement = placement;
            c.files = new LinkedHashMap<String, FileResult>();
            // Resolving against the base lets a file's URL be relative to the server; an absolute
            // URL replaces the base.
            c.baseUrl = HttpUrl.get(ServerKt.serverUrl(""));
            c.pending = data.getFiles().entrySet().iterator();
        }
        FileStore store = deps.getFileStore();
        while (true) {
            Map.Entry<String, FileRequest> next = (Map.Entry<String, FileRequest>) c.next;
            // The key is recomputed on every pass from resolvedUrl, so steps 1 to 3 all use the
            // current file's key. It is null in step 0, after step 4 has cleared resolvedUrl.
            String key = c.resolvedUrl == null ? null : Io.keyOf(c.resolvedUrl.toString());
            switch (c.state) {
                case 0:
                    // The next file, or the loaded ad when none is left.
                    Iterator<Map.Entry<String, FileRequest>> pending = (Iterator<Map.Entry<String, FileRequest>>) c.pending;
                    if (!pending.hasNext()) {
                        return new AdResult((AdData) c.data, (Map<String, FileResult>) c.files);
                    }
                    next = pending.next();
                    c.next = next;
                    c.sourceUrl = c.baseUrl.resolve(next.getValue().getUrl());
                    // HttpUrl.resolve returns null for a link it cannot turn into a URL.
                    if (c.sourceUrl == null) throw new IllegalArgumentException("Bad file url " + next.getValue().getUrl());
                    c.resolvedUrl = c.sourceUrl;
                    c.state = 1;
                    $result = store.load(Io.keyOf(c.resolvedUrl.toString()), c);
                    break;
                case 1:
                    // Cached: straight to reading it back.
                    if ($result != null) {
                        c.state = 3;
                        continue;
                    }
                    c.targetUrl = c.resolvedUrl;
                    c.state = 2;
                    // The download is written to the key's ".part" file; step 2 then asks the
                    // store to save under the plain key.
                    $result = StatusReporter.report(new StatusReporter(new ApiClient(deps, c.targetUrl, store.readFile(key + ".part"))), c);
                    break;
                case 2:
                    c.state = 3;
                    $result = store.save(key, c);
                    break;
                case 3:
                    c.finalUrl = c.resolvedUrl;
                    c.state = 4;
                    // The file is read back with its resolved URL and the creative duration the ad
                    // gave it.
                    $result = deps.getFileLoader().load(key, new FileRequest(c.finalUrl.toString(), next.getValue().getCreativeDuration()), c);
                    break;
                case 4:
                    ((Map<String, FileResult>) c.files).put(next.getKey(), (FileResult) $result);
                    // Clearing resolvedUrl makes the key null before the next file is picked.
                    c.resolvedUrl = null;
                    c.state = 0;
                    continue;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            // A suspended step returns here; the resume comes back into this method at the state
            // set just before the call.
            if ($result == suspended) return suspended;
        }
    }
}
