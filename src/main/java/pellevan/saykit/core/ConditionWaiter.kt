/*
 * Suspends the calling coroutine until a caller-supplied predicate turns true, rechecking it
 * without blocking the thread.
 */
package pellevan.saykit.core

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay

abstract class ConditionWaiter {
    companion object {
        // Polls the condition every 100 ms until it holds
        @JvmStatic
        suspend fun awaitCondition(condition: () -> Boolean) {
            while (!condition()) {
                delay(100.toDuration(DurationUnit.MILLISECONDS))
            }
        }
    }
}
