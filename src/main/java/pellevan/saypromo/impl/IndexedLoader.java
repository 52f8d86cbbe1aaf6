/*
 * Loads the file named by one entry of a fixed list of requests. loadAt picks the request at a
 * position, derives its cache key as the MD5 hex of its URL through Io.keyOf, and passes key and
 * request to FileLoader.load, suspending while that works. What load returns is passed back
 * unchanged.
 */
package pellevan.saypromo.impl;

import java.util.List;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** The cached file of the n-th of a list of file requests, through FileLoader. */
public final class IndexedLoader {
    private final FileLoader loader;
    private final List<FileRequest> requests;

    public IndexedLoader(FileLoader loader, List<FileRequest> requests) {
        this.loader = loader;
        this.requests = requests;
    }

    public final Object loadAt(int position, Continuation $completion) {
        IndexContinuation c;
        if ($completion instanceof IndexContinuation && (((IndexContinuation) $completion).index & Integer.MIN_VALUE) != 0) {
            c = (IndexContinuation) $completion;
            c.index -= Integer.MIN_VALUE;
        } else {
            c = new IndexContinuation(this, $completion);
        }
        Object $result = c.value;
        switch (c.index) {
            case 0:
                ResultKt.throwOnFailure($result);
                c.position = position;
                c.index = 1;
                // A position outside the list throws IndexOutOfBoundsException from List.get
                // before anything loads.
                FileRequest request = requests.get(position);
                // Equal URL strings give the same key, so two entries with the same URL share one
                // cached file.
                $result = loader.load(Io.keyOf(request.getUrl()), request, c);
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
