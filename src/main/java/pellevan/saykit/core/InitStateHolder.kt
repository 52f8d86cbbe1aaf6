package pellevan.saykit.core

import android.content.Intent
import android.net.Uri
import java.io.File
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pellevan.saykit.SayKitConfig
import pellevan.saykit.SayKitInitState
import pellevan.saykit.SayKitInitStateChangedCallback
import pellevan.saykit.SayKitLanguage
import pellevan.saykit.SayKitLocalization
import pellevan.saykit.SayKitRemoteConfigUpdatedCallback

/**
 * SayKit's state: the game's config, the init state and the remote config in force.
 */
object InitStateHolder {
    @Volatile
    private var state: SayKitInitState = SayKitInitState.NotInitialized
    @Volatile
    private var initStateCallback: SayKitInitStateChangedCallback? = null
    @Volatile
    private var sayKitConfig: SayKitConfig? = null
    @Volatile
    private var callRemoteConfigInInit: Boolean = false
    @Volatile
    private var advertisingId: String = ""

    /**
     * Starts SayKit once: keeps the game's config and runs the start-up in sayKitScope.
     */
    fun initialize(config: SayKitConfig, environmentParams: String?) {
        synchronized(this) {
            if (state != SayKitInitState.NotInitialized) return
            sayKitConfig = config
            setState(SayKitInitState.Initializing)
        }
        sayKitScope().launch {
            StartupAction().run()
        }
    }

    @JvmStatic
    fun getSayKitConfig(): SayKitConfig? = sayKitConfig

    fun isInitialized(): Boolean = state == SayKitInitState.Initialized

    fun initState(): SayKitInitState = state

    /**
     * Keeps the new state and tells the game's callback on the main thread.
     */
    internal fun setState(newState: SayKitInitState) {
        state = newState
        MainThreadHandler.INSTANCE.post(InitStateNotifier(newState))
    }

    fun setInitStateCallback(callback: SayKitInitStateChangedCallback?) {
        initStateCallback = callback
    }

    @JvmStatic
    fun getInitStateChangedCallback(): SayKitInitStateChangedCallback? = initStateCallback

    fun config(): RemoteConfig = RemoteConfigHolder.config

    fun isGdprApplicable(): Boolean = config().runtime.gdpr_applicable == 1

    /**
     * Whether the place's group shows its interstitial with the custom popup.
     */
    fun isInterstitialWithCustomPopup(place: String?): Boolean = AdManager.findGroup(place)?.show_popup == 1

    /**
     * byGame: showBanner asked for it; false: premium ended, and the banner comes back if asked for.
     */
    fun setBannerShown(byGame: Boolean) = AdManager.showBanner(byGame)

    /**
     * byGame: hideBanner asked for it; false: hidden for premium.
     */
    fun setBannerHidden(byGame: Boolean) = AdManager.hideBanner(byGame)

    @JvmStatic
    fun remoteConfigPath(): String = File(DirectoryFactory.create(ServiceLocator.getContext()).directory, "remote_config.json").path

    /**
     * Asks the config server again once init is done; a merged answer is saved and reported to
     * the updated-callback. False when init was never started.
     */
    fun requestRemoteConfigUpdate(): Boolean {
        if (state == SayKitInitState.NotInitialized) return false
        sayKitScope().launch {
            suspendCoroutineUninterceptedOrReturn<Any?> { awaitState(this@InitStateHolder, "requestRemoteConfigUpdate", it) }
            if (ConfigLoader().poll() == true) {
                MainThreadHandler.INSTANCE.post(RemoteConfigLambda.INSTANCE)
            }
        }
        return true
    }

    /**
     * Keeps the updated-callback; with needsCallInInit it is also called once the start-up has
     * loaded the config (at once when that has already happened).
     */
    fun setRemoteConfigCallback(needsCallInInit: Boolean, callback: SayKitRemoteConfigUpdatedCallback?) {
        RemoteConfigManager.setUpdatedCallback(callback)
        callRemoteConfigInInit = needsCallInInit
        if (needsCallInInit && isInitialized()) {
            MainThreadHandler.INSTANCE.post(RemoteConfigLambda.INSTANCE)
        }
    }

    fun needsRemoteConfigCallInInit(): Boolean = callRemoteConfigInInit

    /**
     * Requests the config migrated from the game's earlier config version, then saves it and
     * reports it like an update.
     */
    fun requestConfigMigration(sourceVersion: String) {
        sayKitScope().launch {
            suspendCoroutineUninterceptedOrReturn<Any?> { awaitState(this@InitStateHolder, "requestConfigMigration", it) }
            if (StartupCoordinator.fetch(sourceVersion)) {
                suspendCoroutineUninterceptedOrReturn<Any?> { StartupCoordinator.saveState(StartupCoordinator, it) }
                MainThreadHandler.INSTANCE.post(RemoteConfigLambda.INSTANCE)
            }
        }
    }

    /**
     * Waits until init is done; key names the waiting request in the log.
     */
    @JvmStatic
    fun awaitState(owner: InitStateHolder, key: String?, completion: Continuation<Any?>): Any? {
        val continuation = if (completion is InitStateContinuation && completion.label and Int.MIN_VALUE != 0) {
            completion.apply { label -= Int.MIN_VALUE }
        } else {
            InitStateContinuation(owner, completion)
        }
        when (continuation.label) {
            0 -> {
                if (!owner.isInitialized()) {
                    ServiceLocator.logger.value.log("[SKManager][$key] waiting for init")
                }
                continuation.owner = owner
                continuation.key = key
                continuation.label = 1
                val result = suspend { ConditionWaiter.awaitCondition { owner.isInitialized() } }
                    .startCoroutineUninterceptedOrReturn(continuation)
                if (result === COROUTINE_SUSPENDED) return result
            }
            // Throws what the wait ended with (its cancellation).
            1 -> Result.success(continuation.result).getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    fun rateAppStatus(): Boolean = PremiumManager.getSettings().rateAppPopupWasShowed

    fun showRatePopup(): Boolean = startReview("showRatePopup")

    fun showCustomRatePopup(rate: Int): Boolean = startReview("showCustomRatePopup rate=$rate")

    /**
     * Runs the in-app review on the attached activity; false when the app was already rated or
     * no activity is attached.
     */
    private fun startReview(key: String): Boolean {
        if (rateAppStatus() || ActivityHolder.activity == null) return false
        sayKitScope().launch(Dispatchers.Main) {
            try {
                suspendCoroutineUninterceptedOrReturn<Any?> { cont -> RateAppFlow.run(cont, ServiceLocator.rateAppFlow.value) }
            } catch (e: Exception) {
                ServiceLocator.logger.value.error("[SKManager][$key] review failed", e)
            }
        }
        return true
    }

    fun requestNotificationToken() = PushTokenManager.requestToken()

    fun currentLanguage(): SayKitLanguage = ServiceLocator.languageManager.value.language

    fun overrideLanguage(language: SayKitLanguage) = ServiceLocator.languageManager.value.overrideLanguage(language)

    fun changeLanguage(language: SayKitLanguage) {
        ServiceLocator.languageManager.value.language = language
    }

    fun hasLocalization(key: String): Boolean =
        localization(key, null, null, null, null, null) !is SayKitLocalization.NotFound

    fun localization(key: String, val1: String?, val2: String?, val3: String?, val4: String?, val5: String?): SayKitLocalization =
        ServiceLocator.localization.value.localize(key, val1, val2, val3, val4, val5)

    /**
     * Opens the store's subscription page for the product on the attached activity.
     */
    fun openGooglePlaySubscriptionCenter(productId: String) {
        val activity = ActivityHolder.activity ?: return
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(
            "https://play.google.com/store/account/subscriptions?sku=" + Uri.encode(productId) + "&package=" + activity.packageName)))
    }

    fun sayCatalogue(): CatalogueController = ServiceLocator.catalogue.value

    internal fun setAdvertisingId(id: String) {
        advertisingId = id
    }

    /**
     * The device's and the app's identity.
     */
    fun appInfo(): RuntimeAppInfo {
        val device = ServiceLocator.systemInfo.value.device
        return RuntimeAppInfo(
            advertisingId,
            ServiceLocator.appInfo.value.version.name,
            PremiumManager.getSettings().idfv,
            device.model,
            device.os,
            Locale.getDefault().language
        )
    }
}

/**
 * Identity values SayKit.RuntimeInfo reports.
 */
class RuntimeAppInfo(
    val idfa: String,
    val version: String,
    val idfv: String,
    val deviceModel: String,
    val deviceOs: String,
    val language: String
)
