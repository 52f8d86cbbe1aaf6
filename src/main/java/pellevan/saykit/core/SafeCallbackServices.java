/*
 * Runs callbacks so that any Throwable they throw is caught and reported instead of propagating.
 * Its three service getters pass straight through to the wrapped ErrorServices.
 */
package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;

public final class SafeCallbackServices implements ErrorServices {
    private final ErrorServices services;

    SafeCallbackServices(ErrorServices services) {
        this.services = services;
    }

    public EventLogger getEventLogger() {
        return this.services.getEventLogger();
    }

    public Logger getLogger() {
        return this.services.getLogger();
    }

    public AdsStateStore getAdsStateStore() {
        return this.services.getAdsStateStore();
    }

    public final void runSafely(Function0 function0) {
        try {
            function0.invoke();
        } catch (Throwable e) {
            String tag = "[SafeCallback]";
            this.services.getLogger().logError(tag, e);
            // Mask 2558 resets every argument except the tag and message, so the false flags given
            // here are defaulted anyway. A throwable with no message sends null as extra2.
            ErrorReportHelper.reportError(this.services.getEventLogger(), "sk_debug", false, false, null, null, 0, 0, 0, tag, e.getMessage(), 2558);
            this.services.getAdsStateStore().report(e);
        }
    }
}
