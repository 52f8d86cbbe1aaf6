package pellevan.saypromo.impl

import kotlin.time.Duration.Companion.seconds
import pellevan.shared.util.checkIsActive

/** Picks the delay to apply before showing content. */
class DelayFactory {

    /**
     * Returns a [BackgroundDelay] when [delaySeconds] is positive and [backgroundDelay] is set,
     * a [FixedDelay] when only [delaySeconds] is positive, and [NoDelay] otherwise.
     */
    suspend fun makeDelay(
        backgroundDelay: Boolean,
        delaySeconds: Int,
    ): Any {
        checkIsActive()
        // Zero or negative seconds always give NoDelay, whatever backgroundDelay is. Example:
        // (true, 3) gives a 3 s BackgroundDelay; (true, 0) gives NoDelay.
        if (delaySeconds > 0 && backgroundDelay) {
            return BackgroundDelay(
                delay = delaySeconds.seconds,
            )
        }
        if (delaySeconds > 0) {
            return FixedDelay(
                delay = delaySeconds.seconds,
            )
        }
        return NoDelay()
    }
}
