/*
 * Suspends while it checks, on the I/O context, that the ad's file exists as a regular file, then
 * returns a copy of the request that carries the ad and campaign ids from info. A missing file, or
 * a directory at that path, throws IllegalStateException naming the path.
 */
package pellevan.saypromo.impl;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Checks that an ad's file is on disk and gives the request the ad's ids. */
public final class AdPreparer {
    public final Object prepare(AdRequest request, FileResult file, AdInfo info, Continuation $completion) {
        PrepareContinuation c;
        if ($completion instanceof PrepareContinuation && (((PrepareContinuation) $completion).key & Integer.MIN_VALUE) != 0) {
            c = (PrepareContinuation) $completion;
            c.key -= Integer.MIN_VALUE;
        } else {
            c = new PrepareContinuation(this, $completion);
        }
        Object $result = c.result;
        switch (c.key) {
            case 0:
                ResultKt.throwOnFailure($result);
                // The arguments are stored on the continuation because after a resume the method
                // reads them from there, not from its parameters.
                c.preparer = this;
                c.request = request;
                c.file = file;
                c.info = info;
                c.key = 1;
                $result = Io.onIo(() -> Boolean.valueOf(file.getFile().isFile()), c);
                if ($result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return $result;
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Both paths reach this line: straight from step 0 when the check did not suspend, or
        // after step 1 with the resumed boxed Boolean.
        if (!((Boolean) $result).booleanValue()) throw new IllegalStateException("Missing " + c.file.getFile());
        return c.request.withIds(c.info.getAdId(), c.info.getCampaignId());
    }
}
