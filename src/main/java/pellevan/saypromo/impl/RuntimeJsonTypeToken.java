/*
 * Parses a JSON text into a Gson tree as a suspending call. JsonParser.parseString runs through
 * Io.onIo, and the result is the tree; a parse failure is rethrown by throwOnFailure on resume.
 */
package pellevan.saypromo.impl;

import com.google.gson.JsonParser;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Parses a JSON text into a tree, off the main thread. */
public final class RuntimeJsonTypeToken {
    public final Object fetch(String json, Continuation $completion) {
        JsonParseContinuation c;
        // In this continuation, key carries the resume label and state carries the pending result.
        // The sign bit marks a resumed continuation of this method.
        if ($completion instanceof JsonParseContinuation && (((JsonParseContinuation) $completion).key & Integer.MIN_VALUE) != 0) {
            c = (JsonParseContinuation) $completion;
            c.key -= Integer.MIN_VALUE;
        } else {
            c = new JsonParseContinuation(this, $completion);
        }
        Object $result = c.state;
        switch (c.key) {
            case 0:
                ResultKt.throwOnFailure($result);
                c.json = json;
                c.key = 1;
                $result = Io.onIo(() -> JsonParser.parseString(json), c);
                if ($result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return $result;
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The direct path and the resumed path both end here with the parsed tree.
        return $result;
    }
}
