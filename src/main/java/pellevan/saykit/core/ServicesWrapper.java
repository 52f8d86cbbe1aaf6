/*
 * Passes the logger, event logger and consent provider through to another ScopeServices. It also
 * adds sendAsync, which runs a NativeConsentLauncherAction built from the url, data and subject on
 * the main thread.
 */
package pellevan.saykit.core;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class ServicesWrapper implements ScopeServices {
    private final ScopeServices services;

    ServicesWrapper(ScopeServices services) {
        this.services = services;
    }

    public EventLogger getEventLogger() {
        return this.services.getEventLogger();
    }

    public Logger getLogger() {
        return this.services.getLogger();
    }

    public ConsentProvider getConfig() {
        return this.services.getConfig();
    }

    public final Object sendAsync(String url, String data, String subject, Continuation $completion) {
        // Main.immediate runs the action at once if already on the main thread and dispatches
        // otherwise. The caller suspends until the action finishes and then receives its result.
        return BuildersKt.withContext(Dispatchers.getMain().getImmediate(), (scope, continuation) -> new NativeConsentLauncherAction(this, url, data, subject).run((Continuation) continuation), $completion);
    }
}
