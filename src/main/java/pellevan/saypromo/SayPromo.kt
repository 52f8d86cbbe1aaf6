package pellevan.saypromo

import android.content.Context
import pellevan.shared.common.AppInfo
import pellevan.shared.common.CurrentDateTime
import pellevan.shared.common.DateTimeFormatter
import pellevan.shared.common.IdGenerator
import pellevan.shared.common.Md5Generator
import pellevan.shared.common.TimeDiffer
import pellevan.shared.manager.AdvertisingIdManager
import pellevan.shared.manager.DeviceIdManager
import pellevan.shared.manager.JsonManager
import pellevan.shared.platform.AdvertisingClient
import pellevan.shared.platform.SettingsProperty
import pellevan.shared.platform.SystemInfo

/**
 * The library's entry: `SayPromo.getInstance(context).createAd(placementId, rewarded)` gives an ad
 * to load, show and destroy.
 */
interface SayPromo {
    fun createAd(placementId: String, rewarded: Boolean): SayPromoAd

    /** The platform services the library runs on; DefaultDependencies builds them from a Context. */
    interface Dependencies :
        AdvertisingClient.Dependencies,
        AdvertisingIdManager.Dependencies,
        AppInfo.Dependencies,
        CurrentDateTime.Dependencies,
        DeviceIdManager.Dependencies,
        JsonManager.Dependencies,
        SettingsProperty.Dependencies,
        SystemInfo.Dependencies,
        TimeDiffer.Dependencies
    {
        // currentDuration comes from TimeDiffer.Dependencies, a Java interface.
        override val advertisingClient: AdvertisingClient
        val advertisingIdManager: AdvertisingIdManager
        val appInfo: AppInfo
        override val context: Context
        override val currentDateTime: CurrentDateTime
        override val dateTimeFormatter: DateTimeFormatter
        val deviceIdManager: DeviceIdManager
        val idGenerator: IdGenerator
        val md5Generator: Md5Generator
        val settingsProperty: SettingsProperty
        val sharedJsonManager: JsonManager
        val systemInfo: SystemInfo
        val timeDiffer: TimeDiffer
    }

    companion object {
        /** The process-wide instance, built on first use from the application context. */
        @JvmStatic
        fun getInstance(context: Context): SayPromo = AppGraph.from(context).component.getSayPromo()
    }
}

/** Creates the ads of the one graph; each ad shares the container's services. */
internal class SayPromoImpl(private val component: AppComponent) : SayPromo {
    override fun createAd(placementId: String, rewarded: Boolean): SayPromoAd =
        pellevan.saypromo.impl.AdManager(component, placementId, rewarded)
}

/** The synchronous answer of [SayPromoAd.load]; the outcome of a started load goes to the callback. */
enum class SayPromoAdLoadResult { Started, Loading, Showing, Destroyed }

/** The synchronous answer of [SayPromoAd.show]; later events go to [SayPromoAdShowCallback]. */
enum class SayPromoAdShowResult { Started, NotLoaded, Showing, Destroyed }

/** Events of a shown ad, called on the main thread. */
interface SayPromoAdShowCallback {
    fun onShow()
    fun onClick()
    fun onClose()
    fun onError(error: SayPromoThrowable)
}

/** Why a load failed: [isNoFill] when the server had no ad, else a network, parse or file failure. */
class SayPromoAdLoadError(val cause: Throwable) {
    val isNoFill: Boolean get() = cause is SayPromoThrowable.NoFill
    val message: String = pellevan.saypromo.impl.ErrorFormatter.describe(cause)
    override fun toString() = message
}

sealed class SayPromoThrowable(message: String) : Throwable(message) {
    class NoFill(message: String) : SayPromoThrowable(message)
    class Web(message: String) : SayPromoThrowable(message)
    class Video(message: String) : SayPromoThrowable(message)
}
