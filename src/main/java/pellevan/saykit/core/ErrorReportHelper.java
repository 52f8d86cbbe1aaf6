/*
 * Forwards an event to EventLogger.logEvent and lets a bit mask blank out chosen arguments before
 * the call.
 */
package pellevan.saykit.core;

public abstract class ErrorReportHelper {
    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public static void reportError(EventLogger eventLogger, String name, boolean flush, boolean isAd, String session,
            String time, int param1, int param2, int param3, String extra, String extra2, int defaultsMask) {
        // The ninth argument is always 0 and the last is always null, so bits 0x100 and 0x800
        // change nothing. For example, mask 2558 (0x9FE) resets flush through param3 and passes
        // only extra and extra2 through.
        eventLogger.logEvent(name, (defaultsMask & 2) != 0 ? false : flush, (defaultsMask & 4) != 0 ? false : isAd,
                (defaultsMask & 8) != 0 ? null : session, (defaultsMask & 0x10) != 0 ? null : time,
                (defaultsMask & 0x20) != 0 ? 0 : param1, (defaultsMask & 0x40) != 0 ? 0 : param2,
                (defaultsMask & 0x80) != 0 ? 0 : param3, 0, (defaultsMask & 0x200) != 0 ? null : extra,
                (defaultsMask & 0x400) != 0 ? null : extra2, null);
    }
}
