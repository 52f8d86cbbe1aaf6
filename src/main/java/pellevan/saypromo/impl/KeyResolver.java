/*
 * Computes the cache key of a URL on the I/O dispatcher and returns it to the suspended caller.
 * The key is the lowercase hex MD5 of the URL's UTF-8 bytes, always 32 characters long.
 */
package pellevan.saypromo.impl;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** The cache key of a URL, computed off the main thread. */
public final class KeyResolver {
    public final Object resolve(String url, Continuation $completion) {
        KeyContinuation c;
        if ($completion instanceof KeyContinuation && (((KeyContinuation) $completion).key & Integer.MIN_VALUE) != 0) {
            c = (KeyContinuation) $completion;
            c.key -= Integer.MIN_VALUE;
        } else {
            c = new KeyContinuation(this, $completion);
        }
        Object $result = c.state;
        switch (c.key) {
            case 0:
                ResultKt.throwOnFailure($result);
                c.url = url;
                c.key = 1;
                // It uses the same Io.keyOf as IndexedLoader, so both give the same key for the
                // same URL text.
                $result = Io.onIo(() -> Io.keyOf(url), c);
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
