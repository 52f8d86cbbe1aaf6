/*
 * Kotlin function registered as the crash handler's listener. For each Throwable it logs the error
 * and reports a "crash" event with a message and stack trace that have passed through
 * ThrowableMessages.
 */
package pellevan.saykit.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CrashReportHandler extends Lambda implements Function1 {
    final CrashTrackerWrapper owner;

    CrashReportHandler(CrashTrackerWrapper owner) {
        super(1);
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to Throwable outside the try block, so a value of another type
        // fails before any reporting.
        Throwable th = (Throwable) obj;
        try {
            this.owner.getLog().error("[CrashTracker]", th);
            EventLogger reporter = this.owner.getReporter();
            this.owner.getThrowableMessages().getClass();
            String safeMessage = ThrowableMessages.getSafeMessage(th);
            this.owner.getThrowableMessages().getClass();
            ErrorReportHelper.reportError(reporter, "crash", true, true, null, null, 0, 0, 0, safeMessage, ThrowableMessages.getSafeStackTrace(th), 2552);
        } catch (Throwable th2) {
            try {
                this.owner.getLog().error("[CrashTracker]", th2);
                this.owner.getCrashLog().record(th2);
            } catch (Throwable ignored) {
            }
        }
        return Unit.INSTANCE;
    }
}
