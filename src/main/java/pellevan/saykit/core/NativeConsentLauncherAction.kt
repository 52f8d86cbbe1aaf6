/*
 * Launches a consent flow on the current activity and suspends until it reports a Boolean result;
 * it returns false at once when no activity is held.
 */
package pellevan.saykit.core

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class NativeConsentLauncherAction(
    private val launcher: ServicesWrapper,

    private val consentUrl: String,
    private val vendorId: String,
    private val locale: String
) {
    suspend fun run(): Boolean {
        val activity = ActivityHolder.activity
        // Without an activity nothing is launched: the failure is logged and reported, and the
        // caller gets false instead of waiting.
        if (activity == null) {
            launcher.logger.error("[NativeConsentLauncher] Activity is null")
            ErrorReportHelper.reportError(launcher.eventLogger, "sk_debug", false, false, null, null, 0, 0, 0, "[NativeConsentLauncher] Activity is null", null, 3582)
            return false
        }

        // Suspends until the consent provider reports its result through the callback
        return suspendCoroutine { continuation ->
            launcher.config.launch(activity, consentUrl, vendorId, locale) { result ->
                continuation.resume(result)
            }
        }
    }
}
