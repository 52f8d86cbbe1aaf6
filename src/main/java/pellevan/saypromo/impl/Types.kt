package pellevan.saypromo.impl

import java.io.File
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import okhttp3.HttpUrl
import okio.Source
import pellevan.shared.manager.AdvertisingIdManager

/** What AdLoader reads from its container, under its own names. */
interface AdLoaderDeps {
    fun getStorage(): StatefulWriter
    fun getAdvertisingIdManager(): AdvertisingIdManager
}

interface AdLoaderComponent : Loader {
    fun getTracker(): EventTracker
    fun getProcessor(): AdProcessor
    fun getRequester(): PageRepository
}

/** The type the container hands the ad loader out as; the loader itself is [AdLoader]. */
interface Loader

interface UrlQueueDeps {
    fun getDispatchers(): DispatcherPair
    fun getScope(): CoroutineScope
    fun getFetcher(): HttpFetcher
}

interface HttpFetcherDeps {
    fun getHttpClient(): HttpClientHolder
}

interface FileLoaderDeps {
    fun getStore(): FileStore
}

/** Supertype of the store the loader parses with; the object is an [EventSender]. */
interface StatefulWriter

/** Opens a URL; the object is an [HttpCall]. The caller closes the source, which closes the response. */
interface HttpClientHolder {
    suspend fun open(url: HttpUrl): Source
}

/** The raw ad body for a request, null or blank when the server has no ad. */
interface PageSource {
    suspend fun fetch(request: AdRequest, placementId: String): String?
}

/** Turns a parsed ad into a loaded one: every file it names fetched into the cache. */
interface AssetSource {
    suspend fun process(data: AdData, placement: AdType): AdResult
}

class FileResult(val file: File, val url: HttpUrl, val creativeDuration: Int)

class BackgroundDelay(val delay: Duration)
class FixedDelay(val delay: Duration)
class NoDelay

/** Idle wait of the tracking queue's worker. */
val pollInterval: Duration = 1.seconds

/** The kind of ad asked for, sent to the server as `type`. */
sealed class AdType(val name: String)
object InterstitialAdType : AdType("interstitial")
object RewardedAdType : AdType("rewarded")

/** A request that failed with [error]; [AdManager] retries it after a delay. */
class RequestFailure(val request: AdRequest, val error: Throwable)
/** What a retried request knows of the failed one: its attempt number. */
class FailedRequest(val attempt: Int)

open class CacheEntry
class ImageRequest(private val key: String, private val url: String?) : CacheEntry() {
    fun getKey() = key
    fun getUrl() = url
}
class PageRequest(private val key: String, private val page: String, private val url: String?, private val params: Map<String, String>) : CacheEntry() {
    fun getKey() = key
    fun getPage() = page
    fun getUrl() = url
    fun getParams() = params
}
class ImageTask(val key: String, val url: HttpUrl?)
class PageTask(val key: String, val page: String, val url: HttpUrl?, val params: Map<String, String>)

class PlayerContext
class PlayerSettings
interface AdPlayer
class DefaultAdPlayer(val context: PlayerContext, val settings: PlayerSettings) : AdPlayer

interface AdAction
