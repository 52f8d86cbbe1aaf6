package pellevan.saykit.core

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * A failed ad load, reported to the refresher.
 */
class RefreshResult(val type: String, val message: String?)

/**
 * Reloads the ads every refresh period (AdManager.getRefreshSeconds) and logs the failed loads in
 * between.
 */
class AdRefresher {
    private val results = MutableSharedFlow<RefreshResult>(extraBufferCapacity = 16)

    /**
     * Runs until cancelled; with no refresh period it only logs.
     */
    suspend fun run() = coroutineScope {
        launch { results.collect(ResultCollector(this@AdRefresher)) }
        if (AdManager.getRefreshSeconds() > 0) {
            flow { while (true) emit(Unit) }.collect(RefreshCollector(this@AdRefresher))
        }
    }

    fun report(result: RefreshResult) {
        results.tryEmit(result)
    }

    companion object {
        /**
         * Waits until the refresh timer has run a whole period, then refreshes (which restarts it).
         */
        @JvmStatic
        suspend fun refresh(owner: AdRefresher) {
            @Suppress("UNCHECKED_CAST")
            ConditionWaiter.awaitCondition(ElapsedCheck.INSTANCE as () -> Boolean)
            AdManager.INSTANCE.refreshAds()
        }

        @JvmStatic
        fun handleResult(owner: AdRefresher, result: RefreshResult) {
            ServiceLocator.logger.value.logWarning("[AdRefresher] ${result.type} load failed: ${result.message}")
        }
    }
}
