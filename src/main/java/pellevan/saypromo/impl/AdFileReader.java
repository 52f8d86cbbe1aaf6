/*
 * Suspends until Io.readText has read the cached file on the I/O context, and returns its answer.
 * The method is a resumable state machine: step 0 starts the read and may suspend, and step 1, on
 * resume, rethrows any failure before passing the read's result back.
 */
package pellevan.saypromo.impl;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Reads an ad's cached text file (a page), off the main thread. */
public final class AdFileReader {
    public final Object read(FileResult file, AdInfo info, Continuation $completion) {
        ReadContinuation c;
        // A continuation of this type with the top bit of key set is this same call being resumed,
        // so the bit is cleared to recover the step; any other continuation is wrapped in a new
        // one at step 0.
        if ($completion instanceof ReadContinuation && (((ReadContinuation) $completion).key & Integer.MIN_VALUE) != 0) {
            c = (ReadContinuation) $completion;
            c.key -= Integer.MIN_VALUE;
        } else {
            c = new ReadContinuation(this, $completion);
        }
        Object $result = c.state;
        switch (c.key) {
            case 0:
                ResultKt.throwOnFailure($result);
                // file and info are kept on the continuation so that they outlive the suspension.
                c.file = file;
                c.info = info;
                c.key = 1;
                $result = Io.onIo(() -> Io.readText(file.getFile()), c);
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
