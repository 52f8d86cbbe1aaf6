package pellevan.saykit.core;

public abstract class ErrorReportHelper {
    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public static void reportError(EventLogger eventLogger, String name, boolean flag, boolean secondFlag, String text,
            String secondText, int count, int secondCount, int thirdCount, String tag, String message, int defaultsMask) {
        // Bits 0x1, 0x100 and 0x800 have no effect: name is always passed, the ninth value is
        // always 0 and the last is always null.
        eventLogger.logEvent(name, (defaultsMask & 2) != 0 ? false : flag, (defaultsMask & 4) != 0 ? false : secondFlag,
                (defaultsMask & 8) != 0 ? null : text, (defaultsMask & 0x10) != 0 ? null : secondText,
                (defaultsMask & 0x20) != 0 ? 0 : count, (defaultsMask & 0x40) != 0 ? 0 : secondCount,
                (defaultsMask & 0x80) != 0 ? 0 : thirdCount, 0, (defaultsMask & 0x200) != 0 ? null : tag,
                (defaultsMask & 0x400) != 0 ? null : message, null);
    }
}
