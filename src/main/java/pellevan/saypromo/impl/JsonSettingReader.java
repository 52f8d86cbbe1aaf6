/*
 * Parses the JSON text and takes the element under key on the I/O dispatcher, then, back in the
 * caller's context, turns a missing or JSON-null value into the fallback or into an exception when
 * required is set. Any other value is returned as a string.
 */
package pellevan.saypromo.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Reads one setting from a JSON object text, off the main thread: the value under key, or fallback
 * when it is missing (or, with required, fails).
 */
public final class JsonSettingReader {
    public final Object fetch(boolean required, String json, String key, String fallback, Continuation $completion) {
        SettingsContinuation c;
        if ($completion instanceof SettingsContinuation && (((SettingsContinuation) $completion).state & Integer.MIN_VALUE) != 0) {
            c = (SettingsContinuation) $completion;
            c.state -= Integer.MIN_VALUE;
        } else {
            c = new SettingsContinuation(this, $completion);
        }
        Object $result = c.result;
        switch (c.state) {
            case 0:
                ResultKt.throwOnFailure($result);
                c.required = required;
                c.json = json;
                c.key = key;
                c.fallback = fallback;
                c.state = 1;
                // Text that does not parse, or parses to something other than an object, throws on
                // the I/O thread, and the exception reaches the caller when it resumes.
                $result = Io.onIo(() -> JsonParser.parseString(json).getAsJsonObject().get(key), c);
                if ($result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return $result;
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        JsonElement value = (JsonElement) $result;
        // Example: with {"a":null} the key "a" counts as missing, just like a key that is absent,
        // so it gives fallback, or throws when required is set.
        if (value == null || value.isJsonNull()) {
            if (c.required) throw new IllegalStateException("No setting " + c.key);
            return c.fallback;
        }
        // Numbers and booleans come back as their text, while a nested JSON object under the key
        // makes getAsString throw.
        return value.getAsString();
    }
}
