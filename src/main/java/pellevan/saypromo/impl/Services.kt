/*
 * Gathers the small services of the ad library: building the promo server's request and tracking
 * URLs, keeping a client id, parsing an ad answer into files and a tap action, and driving the ad
 * screen. While an ad is shown, DefaultAdViewModel reports through the session's AdScreenApi,
 * which sends each event via TrackingSender for the session's AdRequest, and it also tells the
 * session's show callback. A click can open the store page in WebPlayerActivity. The factory
 * objects at the end build each service for the container, several of them from the AppComponent
 * they are handed.
 */
package pellevan.saypromo.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.gson.JsonObject
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import pellevan.saypromo.AppComponent
import pellevan.saypromo.SayPromoAdShowCallback
import pellevan.saypromo.SayPromoThrowable
import pellevan.shared.util.serverUrl

/** Whether the ad wants its tracking events sent; set by each load, and by each show for the shown ad. */
class EventTracker {
    /**
     * Volatile, so a value set on one thread is seen by readers on another. There is no locking,
     * and the last writer wins.
     */
    @Volatile
    private var enabled = false

    fun track(events: Boolean) {
        enabled = events
    }

    fun isEnabled() = enabled
}

/** The promo server's URLs, all under the one server setting. */
class UrlFactory {
    /**
     * Query keys appear in this order: zone, type, w, h, density, client_id, ad_id, impression,
     * retry, tablet, time. ad_id is left out when advertisingId is null, and the Int values go
     * through UrlQueryKt.addQueryParameterFromInt.
     */
    fun createAdUrl(
        placementId: String, type: String, width: Int, height: Int, density: Float, clientId: String,
        advertisingId: String?, impression: Int, attempt: Int, tablet: Boolean, time: Long,
    ): HttpUrl = serverUrl("promo/ad").toHttpUrl().newBuilder()
        .addQueryParameter("zone", placementId)
        .addQueryParameter("type", type)
        .let { UrlQueryKt.addQueryParameterFromInt(it, "w", width) }
        .let { UrlQueryKt.addQueryParameterFromInt(it, "h", height) }
        .addQueryParameter("density", density.toString())
        .addQueryParameter("client_id", clientId)
        .apply { if (advertisingId != null) addQueryParameter("ad_id", advertisingId) }
        .let { UrlQueryKt.addQueryParameterFromInt(it, "impression", impression) }
        .let { UrlQueryKt.addQueryParameterFromInt(it, "retry", attempt) }
        .addQueryParameter("tablet", tablet.toString())
        .addQueryParameter("time", time.toString())
        .build()

    /** A tracking hit: the event, its number in this run, milliseconds since the ad request, the ad's ids and details. */
    fun createEventUrl(event: String, sequence: Long, elapsedMillis: Long, adId: String?, campaignId: String?, details: String?): HttpUrl =
        serverUrl("promo/track").toHttpUrl().newBuilder()
            .addQueryParameter("event", event)
            .addQueryParameter("seq", sequence.toString())
            .addQueryParameter("t", elapsedMillis.toString())
            .apply {
                // Absent ids and details are left out of the URL instead of being sent empty.
                if (adId != null) addQueryParameter("ad", adId)
                if (campaignId != null) addQueryParameter("campaign", campaignId)
                if (details != null) addQueryParameter("details", details)
            }
            .build()
}

/** Settings kept across runs: the client id sent with ad requests. */
class SettingsStore(private val deps: AppComponent) {
    /**
     * Being a getter, this looks the preferences up on each access instead of holding them.
     */
    private val prefs get() = deps.context.getSharedPreferences("sp_settings", Context.MODE_PRIVATE)

    /**
     * Synchronized on this store so that two first calls cannot each create a different id. The
     * new UUID is saved with apply(), which writes to disk asynchronously, and later calls read it
     * back from the preferences.
     */
    @Synchronized
    fun getClientId(): String = prefs.getString("client_id", null)
        ?: UUID.randomUUID().toString().also { prefs.edit().putString("client_id", it).apply() }
}

/** Wall-clock time in milliseconds, sent with ad requests. */
class Clock {
    fun now(): Long = System.currentTimeMillis()
}

/** Deletes what older versions left on disk. */
class CacheManager {
    /**
     * Sweeps three folders, filesDir, noBackupFilesDir and cacheDir, each with its own name
     * filter.
     */
    fun clean(context: Context) {
        FileUtils.deleteMatching(context.filesDir, IsSayPromoOrCacheFilter.INSTANCE as (String) -> Boolean)
        FileUtils.deleteMatching(context.noBackupFilesDir, IsSayPromoFilter.INSTANCE as (String) -> Boolean)
        FileUtils.deleteMatching(context.cacheDir, CacheFileFilter)
    }
}

/**
 * Reads an ad answer: `{"ad_id", "campaign_id", "events": bool, "video"/"page"/"store": {"url", "duration"},
 * "action": {"type": "url"|"catalogue"|"deeplink", ...}}`.
 */
class JsonParser {
    fun parseAd(body: String): AdData {
        // asJsonObject throws when the body is not a JSON object, so such an answer fails the
        // whole parse.
        val json = com.google.gson.JsonParser.parseString(body).asJsonObject
        // LinkedHashMap keeps the roles in the order video, page, store, and a role missing from
        // the answer gets no entry.
        val files = LinkedHashMap<String, FileRequest>()
        for (role in listOf("video", "page", "store")) {
            val file = json.getAsJsonObject(role) ?: continue
            // A missing duration counts as 0.
            files[role] = FileRequest(file.get("url").asString, file.get("duration")?.asInt ?: 0)
        }
        // events defaults to false when absent, and a missing action object leaves the action
        // null.
        return AdData(json.text("ad_id"), json.text("campaign_id"), json.get("events")?.asBoolean ?: false, files, json.getAsJsonObject("action")?.let(::action))
    }

    /**
     * An unknown or missing type gives null, meaning the ad has no tap action. A known type whose
     * required field is missing throws NullPointerException through !!.
     */
    private fun action(json: JsonObject): PlayerAction? = when (json.text("type")) {
        "url" -> OpenUrlAction(json.text("url")!!)
        "catalogue" -> CatalogueAction(json.text("item_id")!!)
        "deeplink" -> ExternalUrlAction(json.text("deep_link")!!, json.text("fallback_url")!!)
        else -> null
    }

    /**
     * A JSON null is treated like an absent key, so both give null.
     */
    private fun JsonObject.text(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString
}

class DownloadState {
    var bytes: Long = 0
}

class AdInfo(val adId: String?, val campaignId: String?)

class PromoEvent(val name: String, val value: String?)

/** What a tap on the store page does. */
sealed class PlayerAction
class OpenUrlAction(val url: String) : PlayerAction()
class CatalogueAction(val itemId: String) : PlayerAction()
class ExternalUrlAction(val deepLink: String, val fallbackUrl: String) : PlayerAction()

/** The ad being shown, as the ad screen and the store page find it. */
class ScreenSession(
    val adScreenApi: AdScreenApi,
    val action: PlayerAction?,
    val result: AdResult,
    val callback: SayPromoAdShowCallback,
    private val onEnd: () -> Unit,
) {
    fun end() = onEnd()
}

/** Holds the session being shown. */
class SessionTracker {
    /**
     * Volatile, so the session set when a show starts is visible to the thread that reads it.
     */
    @Volatile
    var current: ScreenSession? = null
}

/** Tracking of one shown ad. */
class AdScreenApi(private val sender: TrackingSender, private val ad: AdRequest) {
    fun trackEvent(name: String, value: String?) = sender.sendEvent(ad, name, value)

    /**
     * The value is area:x,y with the coordinates truncated toward zero; a video tap at (12.7,
     * 40.2) sends video:12,40.
     */
    fun trackTap(x: Float, y: Float, area: String) = sender.sendEvent(ad, "tap", "$area:${x.toInt()},${y.toInt()}")
}

abstract class AdViewModel {
    abstract fun onShown()
    abstract fun onClose()
}

/**
 * The ad screen's logic: tracks what happens, tells the show callback, and on a click opens the
 * store page. The page script's calls (onWeb*) arrive on a background thread and run on the main
 * thread.
 */
class DefaultAdViewModel(private val session: ScreenSession, private val screen: Activity) : AdViewModel() {
    private val api get() = session.adScreenApi
    /**
     * Counts the video quarters already tracked, from 0 to 3.
     */
    private var quartile = 0
    /**
     * Guards onClose, so a second close neither tracks, ends the session nor calls the callback
     * again.
     */
    private var closed = false

    override fun onShown() {
        api.trackEvent("show", null)
        session.callback.onShow()
    }

    override fun onClose() {
        if (closed) return
        closed = true
        api.trackEvent("close", null)
        session.end()
        session.callback.onClose()
    }

    fun onVideoComplete() = api.trackEvent("video_complete", null)

    fun onVideoClick(x: Float, y: Float) = click(x, y, "video")

    /** Tracks each quarter of the video once. */
    fun onVideoProgress(current: Int, duration: Int) {
        // A zero or negative duration would divide by zero or mean nothing, so progress is ignored
        // until a duration is known.
        if (duration <= 0) return
        // current * 4L is computed as a Long so a large position cannot overflow Int. With
        // duration 100 and current 60 the target is 2, so quartiles 1 and 2 are both sent in one
        // call if none were sent yet. The cap of 3 means reaching the end sends no fourth
        // quartile.
        while (quartile < 3 && quartile < current * 4L / duration) {
            quartile++
            api.trackEvent("video_quartile", quartile.toString())
        }
    }

    fun onVideoError(error: SayPromoThrowable.Video) {
        api.trackEvent("video_error", error.message)
        session.callback.onError(error)
    }

    fun onWebClick(x: Float, y: Float) = screen.runOnUiThread { click(x, y, "web") }

    fun onWebEvent(name: String, value: String?) = screen.runOnUiThread { api.trackEvent(name, value) }

    fun onWebError(error: SayPromoThrowable.Web) = screen.runOnUiThread {
        api.trackEvent("web_error", error.message)
        session.callback.onError(error)
    }

    private fun click(x: Float, y: Float, area: String) {
        api.trackEvent("click", area)
        api.trackTap(x, y, area)
        session.callback.onClick()
        // The click is tracked and reported before the store file is looked up, so an ad without a
        // store file still counts the click but opens nothing.
        val store = session.result.getFile("store") ?: return
        // The store page receives the file of the store role under the extra_file key.
        screen.startActivity(Intent(screen, WebPlayerActivity::class.java).putExtra("extra_file", store.file))
    }
}

class ViewModelFactory(private val deps: AppComponent) {
    fun create(session: ScreenSession, screen: Activity): AdViewModel = DefaultAdViewModel(session, screen)
}


// Services the container hands out whose members nothing in the library calls.
class EventDao(private val deps: AppComponent)
class ErrorHandler(private val deps: AppComponent)
class Reporter(private val deps: AppComponent)
class EventReporter(private val deps: AppComponent)
class TimeService
class Analytics
class Schedule
class Localizer
class Prefs
class AppState(private val deps: AppComponent)

object PageRepositoryFactory { @JvmStatic fun create(deps: AppComponent) = PageRepository(deps) }
object AdProcessorFactory { @JvmStatic fun create(deps: AppComponent) = AdProcessor(deps) }
object AppStateFactory { @JvmStatic fun create(deps: AppComponent) = AppState(deps) }
object PrefsFactory { @JvmStatic fun create() = Prefs() }
object SessionTrackerFactory { @JvmStatic fun create() = SessionTracker() }
object HttpConfigFactory { @JvmStatic fun create() = HttpConfig() }
object CacheManagerFactory { @JvmStatic fun create() = CacheManager() }
object ResponseStreamerFactory { @JvmStatic fun create(deps: AppComponent) = ResponseStreamer(deps) }
object PromoClockFactory { @JvmStatic fun create() = Clock() }
object PromoDispatchersFactory {
    @JvmStatic fun create(main: MainCoroutineDispatcher, io: CoroutineDispatcher) = DispatcherPair(main, io)
}
object PromoAdLoaderFactory { @JvmStatic fun create(deps: AppComponent) = AdLoader(deps) }
object PromoSerializerFactory { @JvmStatic fun create() = JsonParser() }
object PromoPreferencesFactory { @JvmStatic fun create(deps: AppComponent) = SettingsStore(deps) }
object PromoStoreFactory { @JvmStatic fun create(deps: AppComponent) = FileStore(deps) }
/**
 * The stats store handed out is an EventSender, typed as StatsStore.
 */
object PromoCacheFactory { @JvmStatic fun create(deps: AppComponent): StatsStore = EventSender(deps) }
object PromoRepositoryFactory { @JvmStatic fun create(deps: AppComponent) = ResponseDecoder(deps) }
object PromoAdShowerFactory { @JvmStatic fun create(deps: AppComponent) = ViewModelFactory(deps) }
object PromoHttpClientFactory {
    /**
     * callTimeout bounds the whole call, from connecting to reading the body, by the configured
     * number of milliseconds.
     */
    @JvmStatic fun create(deps: AppComponent): OkHttpClient = OkHttpClient.Builder()
        .callTimeout(deps.getHttpConfig().timeoutMillis, TimeUnit.MILLISECONDS)
        .build()
}
