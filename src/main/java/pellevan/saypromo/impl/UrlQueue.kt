package pellevan.saypromo.impl

import java.util.LinkedList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.HttpUrl
import pellevan.saypromo.AppComponent
import pellevan.shared.util.ignoreErrorCoroutineContext
import pellevan.shared.util.throwIfCancel

/**
 * Queue of pending URLs fetched one after another by a single worker coroutine launched with
 * the ignore-error coroutine context. Failed fetches are skipped; while the queue is empty
 * the worker waits [pollInterval] before looking again.
 */
class UrlQueue(
    private val deps: AppComponent,
) : UrlQueueDeps {
    private val urlQueue = LinkedList<HttpUrl>()

    init {
        // Runs until the scope is cancelled; when idle, delay is where cancellation is seen.
        getScope().launch(getDispatchers().getIoContext() + ignoreErrorCoroutineContext) {
            while (true) {
                // FIFO: URLs are fetched one at a time in the order they were enqueued.
                val url = takeNext()
                if (url != null) downloadUrl(url)
                else delay(pollInterval)
            }
        }
    }

    @Synchronized
    fun enqueue(url: HttpUrl) {
        urlQueue.add(url)
    }

    private fun takeNext(): HttpUrl? = synchronized(this) {
        urlQueue.removeFirstOrNull()
    }

    suspend fun downloadUrl(url: HttpUrl) {
        try {
            getFetcher().consume(url)
        } catch (e: Throwable) {
            // Cancellation is rethrown to stop the loop; any other failure drops the URL with no
            // retry.
            e.throwIfCancel()
        }
    }

    override fun getDispatchers(): DispatcherPair = deps.getDispatcherPair()

    override fun getScope(): CoroutineScope = deps.getScope()

    override fun getFetcher(): HttpFetcher = deps.getHttpFetcher()
}
