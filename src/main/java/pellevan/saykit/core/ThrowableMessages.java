/*
 * Turns a Throwable into report strings, either its localized message or its full stack trace
 * text, each capped in length.
 */
package pellevan.saykit.core;

import kotlin.ExceptionsKt;

public final class ThrowableMessages {

    ThrowableMessages() {
    }

    // Messages are cut to 3000 characters.
    public static String getSafeMessage(Throwable th) {
        String str = th.getLocalizedMessage();
        // Null becomes the empty string, so callers always get a non-null result.
        if (str == null) {
            str = "";
        }
        // Example: a 5000-character message returns characters 0 to 2999, while one of exactly
        // 3000 comes back unchanged.
        return str.length() <= 3000 ? str : str.substring(0, 3000);
    }

    public static String getSafeStackTrace(Throwable th) {
        // The whole stack trace text is built first and then cut to the same 3000-character limit.
        String str = ExceptionsKt.stackTraceToString(th);
        return str.length() <= 3000 ? str : str.substring(0, 3000);
    }
}
