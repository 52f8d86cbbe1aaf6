/*
 * Turns a server answer into a Gson JSON tree in one suspending step. decode takes the text from
 * an okhttp Response body through Io.bodyString, or from String.valueOf for any other input. It
 * parses that text inside Io.onIo and returns the tree. A parse failure reaches the caller through
 * throwOnFailure on resume.
 */
package pellevan.saypromo.impl;

import com.google.gson.JsonParser;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import okhttp3.Response;
import pellevan.saypromo.AppComponent;

/** Decodes a server answer (an okhttp Response, or its text) into a JSON tree, off the main thread. */
public final class ResponseDecoder {
    private final AppComponent deps;

    public ResponseDecoder(AppComponent deps) {
        this.deps = deps;
    }

    public final Object decode(Object input, Continuation $completion) {
        ResponseDecoderContinuation c;
        if ($completion instanceof ResponseDecoderContinuation && (((ResponseDecoderContinuation) $completion).state & Integer.MIN_VALUE) != 0) {
            c = (ResponseDecoderContinuation) $completion;
            c.state -= Integer.MIN_VALUE;
        } else {
            c = new ResponseDecoderContinuation(this, $completion);
        }
        Object $result = c.result;
        switch (c.state) {
            case 0:
                ResultKt.throwOnFailure($result);
                c.input = input;
                c.state = 1;
                // The body is read inside the same block as the parse, so both run wherever
                // Io.onIo runs them. A null input becomes the text "null", which Gson parses to a
                // JSON null instead of failing.
                $result = Io.onIo(() -> JsonParser.parseString(input instanceof Response ? Io.bodyString((Response) input) : String.valueOf(input)), c);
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
}
