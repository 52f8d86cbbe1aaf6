package pellevan.saykit

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.launch
import pellevan.saykit.core.AnalyticsTracker
import pellevan.saykit.core.ActivityHolder
import pellevan.saykit.core.AdManager
import pellevan.saykit.core.ConfigMapTypeToken
import pellevan.saykit.core.ConsentManager
import pellevan.saykit.core.CrashReporter
import pellevan.saykit.core.DevicePowerManager
import pellevan.saykit.core.ExtraMapTypeToken
import pellevan.saykit.core.GsonUtil
import pellevan.saykit.core.InitStateHolder
import pellevan.saykit.core.ItemLossTypeToken
import pellevan.saykit.core.LogController
import pellevan.saykit.core.MediationDebugger
import pellevan.saykit.core.MemoryInfo
import pellevan.saykit.core.PremiumManager
import pellevan.saykit.core.PushTokenManager
import pellevan.saykit.core.ServiceLocator
import pellevan.saykit.core.StringMapTypeToken
import pellevan.saykit.core.TutorialTracker
import pellevan.saykit.core.ValueMapTypeToken
import pellevan.saykit.core.sayKitScope
import pellevan.shared.util.getOrEmpty
import pellevan.shared.util.initSharedModule

/**
 * SayKit class with static methods which used to work with every module
 */
public object SayKit {

  init {
    // Loads the service locator together with SayKit
    ServiceLocator
  }

  /**
   * Connects SayKit to the current activity.
   * @param activity activity which implements [ActivityResultRegistryOwner] and [LifecycleOwner]
   * for example ComponentActivity or FragmentActivity
   */
  @JvmStatic
  public fun <T> attachActivity(activity: T) where T : Activity, T : ActivityResultRegistryOwner, T : LifecycleOwner {
    // Receives the Application rather than the activity, so the locator does not hold this
    // activity. Runs on every attach.
    ServiceLocator.initialize(activity.application)
    // Stores the activity that result-registry and lifecycle features use, which is why the type
    // bound requires both interfaces.
    ActivityHolder.set(activity)
    activity.initSharedModule()
  }

  /**
   * trackChunkCompleted method is used to track information about successfully completed chunk
   * @param params String with extra information about completed chunk
   */
  @JvmStatic
  public fun trackChunkCompleted(params: String? = null) =
    AnalyticsTracker.chunkCompleted(params.getOrEmpty())

  /**
   * trackChunkCompleted method is used to track information about successfully completed chunk
   * @param params Map with extra information, sent as JSON
   */
  @JvmStatic
  public fun trackChunkCompleted(params: Map<String, Any?>? = null) =
    AnalyticsTracker.chunkCompleted(
      params?.let {
        // A null map sends an empty string, not JSON. Only a non-null map is serialized, using
        // this overload's own type token.
        GsonUtil.toJsonString(params, ValueMapTypeToken().type)
      } ?: ""
    )

  /**
   * trackChunkFailed method is used to track a failed chunk
   * @param params String with extra information about the failure
   */
  @JvmStatic
  public fun trackChunkFailed(params: String? = null) =
    AnalyticsTracker.chunkFailed(params.getOrEmpty())

  /**
   * trackChunkFailed method is used to track a failed chunk
   * @param params Map with extra information, sent as JSON
   */
  @JvmStatic
  public fun trackChunkFailed(params: Map<String, Any?>? = null) =
    AnalyticsTracker.chunkFailed(
      params?.let {
        // A null map sends an empty string. Each chunk overload uses its own type token, so
        // changing one does not affect the others.
        GsonUtil.toJsonString(params, ExtraMapTypeToken().type)
      } ?: ""
    )

  /**
   * trackChunkStarted method is used to track a started chunk
   * @param name chunk name
   * @param number chunk number
   * @param params String with extra information about chunk
   */
  @JvmStatic
  public fun trackChunkStarted(name: String, number: Int, params: String? = null) =
    AnalyticsTracker.chunkStarted(name.getOrEmpty(), number, params.getOrEmpty())

  /**
   * trackChunkStarted method is used to track a started chunk
   * @param name chunk name
   * @param number chunk number
   * @param params Map with extra information, sent as JSON
   */
  @JvmStatic
  public fun trackChunkStarted(name: String, number: Int, params: Map<String, Any?>? = null) =
    AnalyticsTracker.chunkStarted(
      name.getOrEmpty(),
      number,
      params?.let {
        // As with the string overload, a null params map sends an empty string. The name still
        // goes through getOrEmpty.
        GsonUtil.toJsonString(params, ConfigMapTypeToken().type)
      } ?: ""
    )

  /**
   * trackEvent method is used to register project-specific game events.
   * @param name Name of the event.
   * @param param1 First numeric value of the event.
   * @param param2 Second numeric value of the event.
   * @param param3 Third numeric value of the event.
   * @param param4 Fourth numeric value of the event.
   * @param extra1 First auxiliary string of the event.
   * @param extra2 Second auxiliary string of the event.
   * @param tag Tag of the event.
   */
  @JvmStatic
  public fun trackEvent(
    name: String,
    param1: Int = 0,
    param2: Int = 0,
    param3: Int = 0,
    param4: Int = 0,
    extra1: String? = null,
    extra2: String? = null,
    tag: String? = null
  ) {
    // Null strings from Java callers become empty strings. Numeric params that are not given
    // default to 0.
    AnalyticsTracker.logEvent(
      name = name.getOrEmpty(),
      param1 = param1,
      param2 = param2,
      param3 = param3,
      param4 = param4,
      extra1 = extra1.getOrEmpty(),
      extra2 = extra2.getOrEmpty(),
      tag = tag.getOrEmpty()
    )
  }

  /**
   * trackClick method tracks in game available buttons
   * @param screen Screen of the button; when not empty it prefixes the element as "screen:element"
   * @param element Name of the button
   */
  @JvmStatic
  public fun trackClick(screen: String, element: String) {
    val normalizedElement = element.getOrEmpty()
    val normalizedScreen = screen.getOrEmpty()
    // An empty screen yields the element alone. Otherwise the two parts are joined with a colon,
    // so screen "shop" and element "buy" give "shop:buy". All clicks share the event name "click",
    // so this string is the only thing that tells them apart.
    val resultString = if (normalizedScreen.isNotEmpty()) {
      normalizedScreen + ":" + element
    } else {
      normalizedElement
    }
    // Only extra1 is filled. The numeric params keep the tracker's defaults.
    AnalyticsTracker.logEvent(
      name = "click",
      extra1 = resultString
    )
  }

  /**
   * trackLevelStarted method tracks user start playing a level or a mission.
   * @param level Level ID.
   * @param score Level score.
   * @param number Level number.
   **/
  @JvmStatic
  public fun trackLevelStarted(
    level: Int,
    score: Int = 0,
    number: Int = 0,
    extra1: String? = null,
    extra2: String? = null,
    tag: String? = null
  ) {
    // The tracker takes tag before extra1 and extra2, which is the reverse of this method's
    // parameter order. Keep this mapping if either signature changes.
    AnalyticsTracker.levelStarted(
      level,
      score,
      number,
      tag.getOrEmpty(),
      extra1.getOrEmpty(),
      extra2.getOrEmpty()
    )
  }

  /**
   * trackLevelCompleted method tracks user beat the level.
   * @param level Level ID.
   * @param score Score received for the level.
   * @param number Level number.
   */
  @JvmStatic
  public fun trackLevelCompleted(
    level: Int,
    score: Int = 0,
    number: Int = 0,
    extra1: String? = null,
    extra2: String? = null,
    tag: String? = null
  ) {
    // The tag goes ahead of the extras here as well, to match the tracker's parameter order.
    AnalyticsTracker.levelCompleted(
      level,
      score,
      number,
      tag.getOrEmpty(),
      extra1.getOrEmpty(),
      extra2.getOrEmpty()
    )
  }

  /**
   * trackLevelFailed method tracks user lose on the level.
   * @param level Level ID.
   * @param score Score received for the level.
   * @param number Level number.
   */
  @JvmStatic
  public fun trackLevelFailed(
    level: Int,
    score: Int = 0,
    number: Int = 0,
    extra1: String? = null,
    extra2: String? = null,
    tag: String? = null
  ) {
    // The tag goes ahead of the extras here as well, to match the tracker's parameter order.
    AnalyticsTracker.levelFailed(
      level,
      score,
      number,
      tag.getOrEmpty(),
      extra1.getOrEmpty(),
      extra2.getOrEmpty()
    )
  }

  /**
   * trackLevelStageStarted method tracks user start playing a level stage.
   * @param number Stage number.
   **/
  @JvmStatic
  public fun trackLevelStageStarted(
    number: Int = 0,
    extra1: String? = null,
    extra2: String? = null,
    tag: String? = null
  ) {
    // The stage tracker also takes the tag before the extras.
    AnalyticsTracker.levelStageStarted(
      number,
      tag.getOrEmpty(),
      extra1.getOrEmpty(),
      extra2.getOrEmpty()
    )
  }

  /**
   * trackLevelStageCompleted method tracks user beat the level stage.
   * @param score Score received for the stage.
   * @param number Stage number.
   */
  @JvmStatic
  public fun trackLevelStageCompleted(
    score: Int = 0,
    number: Int = 0,
    extra1: String? = null,
    extra2: String? = null,
    tag: String? = null
  ) {
    AnalyticsTracker.levelStageCompleted(
      number,
      score,
      tag.getOrEmpty(),
      extra1.getOrEmpty(),
      extra2.getOrEmpty()
    )
  }

  /**
   * trackLevelStageFailed method tracks user lose on the level stage.
   * @param score Score received for the stage.
   * @param number Stage number.
   */
  @JvmStatic
  public fun trackLevelStageFailed(
    score: Int = 0,
    number: Int = 0,
    extra1: String? = null,
    extra2: String? = null,
    tag: String? = null
  ) {
    AnalyticsTracker.levelStageFailed(
      number,
      score,
      tag.getOrEmpty(),
      extra1.getOrEmpty(),
      extra2.getOrEmpty()
    )
  }

  /**
   * trackLevelExtraStarted method tracks user start playing an extra level.
   * @param number Extra level number.
   */
  @JvmStatic
  public fun trackLevelExtraStarted(
    number: Int = 0,
    extra1: String? = null,
    extra2: String? = null,
    tag: String? = null
  ) {
    // The extra level tracker also takes the tag before the extras.
    AnalyticsTracker.levelExtraStarted(
      number,
      tag.getOrEmpty(),
      extra1.getOrEmpty(),
      extra2.getOrEmpty()
    )
  }

  /**
   * trackLevelExtraCompleted method tracks user beat the extra level.
   * @param score Score received for the extra level.
   * @param number Extra level number.
   */
  @JvmStatic
  public fun trackLevelExtraCompleted(
    score: Int = 0,
    number: Int = 0,
    extra1: String? = null,
    extra2: String? = null,
    tag: String? = null
  ) {
    AnalyticsTracker.levelExtraCompleted(
      score,
      number,
      tag.getOrEmpty(),
      extra1.getOrEmpty(),
      extra2.getOrEmpty()
    )
  }

  /**
   * trackLevelExtraFailed method tracks user lose on the extra level.
   * @param score Score received for the extra level.
   * @param number Extra level number.
   */
  @JvmStatic
  public fun trackLevelExtraFailed(
    score: Int = 0,
    number: Int = 0,
    extra1: String? = null,
    extra2: String? = null,
    tag: String? = null
  ) {
    AnalyticsTracker.levelExtraFailed(
      score,
      number,
      tag.getOrEmpty(),
      extra1.getOrEmpty(),
      extra2.getOrEmpty()
    )
  }

  /**
   * trackApplicationLoaded method tracks that the application has been loaded.
   */
  @JvmStatic
  public fun trackApplicationLoaded() {
    // Takes no arguments. The event carries nothing caller-supplied.
    AnalyticsTracker.applicationLoaded()
  }

  /**
   * trackHardIncome method tracks earned hard currency.
   * @param amount The amount of the received currency
   * @param total The balance before the income
   * @param place The source of the currency
   * @param extra Optional auxiliary string
   */
  @JvmStatic
  public fun trackHardIncome(amount: Int, total: Int, place: String? = null, extra: String? = null) {
    // total is the balance before this income, so the stored balance is total + amount. For
    // example, amount 5 and total 20 store 25, while the event still sends 20 as param2. This is
    // plain Int arithmetic with no clamp.
    AnalyticsTracker.setHardBalance(total + amount)
    AnalyticsTracker.logEvent(
      name = "hard_income",
      param1 = amount,
      param2 = total,
      extra1 = place.getOrEmpty(),
      extra2 = extra.getOrEmpty()
    )
  }

  /**
   * trackHardOutcome method tracks spent hard currency.
   * @param amount The amount of the spent currency
   * @param total The balance before the outcome
   * @param place The place where the currency was spent
   * @param extra Optional auxiliary string
   */
  @JvmStatic
  public fun trackHardOutcome(amount: Int, total: Int, place: String? = null, extra: String? = null) {
    // total is the balance before spending, so the stored balance is total - amount. For example,
    // total 20 and amount 5 store 15. If amount exceeds total, the stored balance is negative,
    // since nothing clamps it.
    AnalyticsTracker.setHardBalance(total - amount)
    AnalyticsTracker.logEvent(
      name = "hard_outcome",
      param1 = amount,
      param2 = total,
      extra1 = place.getOrEmpty(),
      extra2 = extra.getOrEmpty()
    )
  }

  /**
   * trackSoftIncome method tracks earned soft currency.
   * @param amount The amount of the received currency.
   * @param total The balance before the income
   * @param place The source of the currency
   * @param extra Optional auxiliary string
   */
  @JvmStatic
  public fun trackSoftIncome(amount: Int, total: Int, place: String? = null, extra: String? = null) {
    // Same rule as hard income, applied to the soft balance. For example, amount 3 and total 10
    // store 13, and param2 stays 10.
    AnalyticsTracker.setSoftBalance(total + amount)
    AnalyticsTracker.logEvent(
      name = "soft_income",
      param1 = amount,
      param2 = total,
      extra1 = place.getOrEmpty(),
      extra2 = extra.getOrEmpty()
    )
  }

  /**
   * trackSoftOutcome method tracks spent soft currency.
   * @param amount The amount of the spent currency.
   * @param total The balance before the outcome
   * @param place The place where the currency was spent
   * @param extra Optional auxiliary string
   */
  @JvmStatic
  public fun trackSoftOutcome(amount: Int, total: Int, place: String? = null, extra: String? = null) {
    // Same rule as hard outcome, applied to the soft balance. For example, total 10 and amount 3
    // store 7, and param2 stays 10.
    AnalyticsTracker.setSoftBalance(total - amount)
    AnalyticsTracker.logEvent(
      name = "soft_outcome",
      param1 = amount,
      param2 = total,
      extra1 = place.getOrEmpty(),
      extra2 = extra.getOrEmpty()
    )
  }

  /**
   * trackItem method tracks an acquired item.
   * @param name The item identifier.
   * @param ownedItems The item quantity.
   * @param itemSourceType Source of item, sent as its code
   * @param params Optional auxiliary string
   */
  @JvmStatic
  public fun trackItem(
    name: String,
    ownedItems: Int = 0,
    itemSourceType: SayKitItemSourceType,
    params: String? = null,
  ) {
    // Field layout for item events: the quantity goes in param1, the source type's code in param2,
    // the item name in extra1 and the raw params string in extra2. The map overload keeps the same
    // layout.
    AnalyticsTracker.logEvent(
      name = "item",
      param1 = ownedItems,
      param2 = itemSourceType.code,
      extra1 = name.getOrEmpty(),
      extra2 = params.getOrEmpty()
    )
  }

  /**
   * trackItem method tracks an acquired item.
   * @param name The item identifier.
   * @param ownedItems The item quantity.
   * @param itemSourceType Source of item, sent as its code
   * @param params map with string key and any value, sent as JSON
   */
  @JvmStatic
  public fun trackItem(
    name: String,
    ownedItems: Int = 0,
    itemSourceType: SayKitItemSourceType,
    params: Map<String, Any?>? = null,
  ) {
    AnalyticsTracker.logEvent(
      name = "item",
      param1 = ownedItems,
      param2 = itemSourceType.code,
      extra1 = name.getOrEmpty(),
      extra2 = params?.let {
        // A null map leaves extra2 empty. A non-null map is serialized with the string map type
        // token.
        GsonUtil.toJsonString(params, StringMapTypeToken().type)
      } ?: ""
    )
  }

  /**
   * trackItemLoss method tracks a lost item.
   * @param name The item identifier.
   * @param ownedItems The item quantity.
   * @param itemSourceType Source of item, sent as its code
   * @param params Optional auxiliary string
   */
  @JvmStatic
  public fun trackItemLoss(
    name: String,
    ownedItems: Int = 0,
    itemSourceType: SayKitItemSourceType,
    params: String? = null,
  ) {
    // Same field layout as trackItem, differing only in the event name.
    AnalyticsTracker.logEvent(
      name = "item_loss",
      param1 = ownedItems,
      param2 = itemSourceType.code,
      extra1 = name.getOrEmpty(),
      extra2 = params.getOrEmpty()
    )
  }

  /**
   * trackItemLoss method tracks a lost item.
   * @param name The item identifier.
   * @param ownedItems The item quantity.
   * @param itemSourceType Source of item, sent as its code
   * @param params map with string key and any value, sent as JSON
   */
  @JvmStatic
  public fun trackItemLoss(
    name: String,
    ownedItems: Int = 0,
    itemSourceType: SayKitItemSourceType,
    params: Map<String, Any?>? = null,
  ) {
    AnalyticsTracker.logEvent(
      name = "item_loss",
      param1 = ownedItems,
      param2 = itemSourceType.code,
      extra1 = name.getOrEmpty(),
      extra2 = params?.let {
        // A null map leaves extra2 empty. A non-null map is serialized with the item loss type
        // token, which is separate from the one trackItem uses.
        GsonUtil.toJsonString(params, ItemLossTypeToken().type)
      } ?: ""
    )
  }

  /**
   * trackScreen method for tracking current shown screen.
   * @param screen Name of the showing screen.
   */
  @JvmStatic
  public fun trackScreen(screen: String) {
    AnalyticsTracker.logEvent(
      name = "screen",
      extra1 = screen.getOrEmpty()
    )
  }

  /**
   * trackInterstitialOffer method sends an interstitial offer event.
   * @param place Interstitial place
   * @param extra Optional auxiliary string
   */
  @JvmStatic
  public fun trackInterstitialOffer(place: String?, extra: String? = null) =
    AnalyticsTracker.interstitialOffer(place, extra.getOrEmpty())

  /**
   * trackRewardedOffer method sends a rewarded offer event.
   * @param place Rewarded place
   * @param extra Optional auxiliary string
   */
  @JvmStatic
  public fun trackRewardedOffer(place: String?, extra: String? = null) =
    AnalyticsTracker.rewardedOffer(place, extra.getOrEmpty())

  /**
   * trackInAppOffer method sends information about in-apps offered in game.
   * @param place place of the offer
   * @param extra optional auxiliary string
   */
  @JvmStatic
  public fun trackInAppOffer(place: String, extra: String?) =
    AnalyticsTracker.trackInAppOffer(place, extra)

  /**
   * trackTutorialStep method tracks tutorial progress by step
   * @param name tutorial name
   * @param step tutorial step
   */
  @JvmStatic
  public fun trackTutorialStep(name: String, step: String) =
    AnalyticsTracker.tutorialStep(name.getOrEmpty(), step.getOrEmpty())

  /**
   * trackTutorialCompleted method marks the end of the in-game tutorial.
   */
  @JvmStatic
  public fun trackTutorialCompleted() {
    // Goes to TutorialTracker rather than AnalyticsTracker, unlike trackTutorialStep.
    TutorialTracker.tutorialCompleted()
  }

  /**
   * trackAvailableMemory method that tracks current memory parameters like free memory and
   * total memory
   */
  @JvmStatic
  public fun trackAvailableMemory() =
    ServiceLocator.memoryStatsLogger.value.logMemory()

  /**
   * Available free memory
   */
  @JvmStatic
  public val freeMemory: Int
    get() = MemoryInfo.freeMemory()

  /**
   * Current background banner size, -1 if SayKit was not initialized
   */
  @JvmStatic
  public val backgroundBannerSize: Int
    get() = if (InitStateHolder.isInitialized()) {
      // Read only after the init check, so callers get -1 rather than a size before
      // initialization.
      MemoryInfo.backgroundBannerSize()
    } else {
      // The not-initialized case is logged on every read, so polling this getter before init
      // produces one log line per call.
      ServiceLocator.logger.value.log("[SKManager][backgroundBannerSize] SayKit is not initialized")
      -1
    }

  /**
   * Total memory
   */
  @JvmStatic
  public val totalMemory: Int
    get() = MemoryInfo.totalMemory()

  /**
   * Facebook SDK initialization status
   */
  @JvmStatic
  public val isFacebookSdkInitialized: Boolean
    get() = CrashReporter.isFacebookSdkInitialized()

  /**
   * GDPR status, false if SayKit was not initialized
   */
  @JvmStatic
  public val gdprStatus: Boolean
    get() = if (InitStateHolder.isInitialized()) {
      // Before init this returns false, so a caller cannot tell "not initialized" apart from a
      // false status.
      PremiumManager.gdprStatus()
    } else {
      false
    }

  /**
   * Current user's push notifications token
   */
  @JvmStatic
  public val notificationToken: String
    get() = PushTokenManager.token()

  /**
   * VIP subscription expiration timestamp, -1 if SayKit was not initialized
   */
  @JvmStatic
  public val subscriptionExpirationTimestamp: Int
    get() = if (InitStateHolder.isInitialized()) {
      // The config is only read after the init check. Before that, -1 is returned.
      InitStateHolder.config().runtime.vip_expire_at
    } else {
      -1
    }

  /**
   * Remote config receipt timestamp, -1 if SayKit was not initialized
   */
  @JvmStatic
  public val requestConfigTimestamp: Int
    get() = if (InitStateHolder.isInitialized()) {
      // The same -1 sentinel is returned before init, so callers should treat negative values as
      // "no config yet".
      InitStateHolder.config().runtime.timestamp
    } else {
      -1
    }

  /**
   * Link to Privacy Policy
   */
  @JvmStatic
  public val privacyPolicyLink: String
    get() = MemoryInfo.privacyPolicyLink()

  /**
   * Method to get link to any Game Support site
   * @param extra setting key of the link
   */
  @JvmStatic
  public fun openSupportPage(extra: String? = null): String =
    MemoryInfo.supportPageLink(extra.getOrEmpty())

  /**
   * Game settings from the remote config
   */
  @JvmStatic
  public val gameConfig: Map<String, Any?>
    get() = InitStateHolder.config().game_settings

  /**
   * Whether GDPR is applicable
   */
  @JvmStatic
  public val isGdprApplicable: Boolean
    get() = InitStateHolder.isGdprApplicable()

  /**
   * Method to grant GDPR consent
   */
  @JvmStatic
  public fun grantGdprConsent() =
    ConsentManager.grantConsent()

  /**
   * Method to revoke GDPR consent
   */
  @JvmStatic
  public fun revokeGdprConsent() =
    ConsentManager.revokeConsent()

  /**
   * Method to set crashlytics custom key
   * @param key - custom key
   * @param value - custom value
   */
  @JvmStatic
  public fun setCrashlyticsParam(key: String, value: String? = null) =
    CrashReporter.setCrashlyticsParam(key.getOrEmpty(), value.getOrEmpty())

  /**
   * Method to log event to facebook
   * @param name - event name
   * @param valueToSum - float valueToSum
   * @param params - Bundle of facebook parameters
   */
  @JvmStatic
  public fun logFacebookEvent(name: String, valueToSum: Float = 0f, params: Bundle? = null) =
    CrashReporter.logFacebookEvent(name.getOrEmpty(), valueToSum, params)

  /**
   * Method to log event to firebase
   * @param name - event name
   * @param valueToSum - float valueToSum
   * @param params - Bundle of firebase parameters
   */
  @JvmStatic
  public fun logFirebaseEvent(name: String, valueToSum: Float = 0f, params: Bundle? = null) =
    CrashReporter.logFirebaseEvent(name.getOrEmpty(), valueToSum, params)

  /**
   * Method to set firebase user property
   * @param key - property name
   * @param value - property value
   */
  @JvmStatic
  public fun setFirebaseUserProperty(key: String, value: String? = null) =
    CrashReporter.setFirebaseUserProperty(key.getOrEmpty(), value.getOrEmpty())

  /**
   * Method to check if rewarded video is available
   * @param place rewarded video place
   * @return true if rewarded video is available, false otherwise
   */
  @JvmStatic
  public fun isRewardedAvailable(place: String?): Boolean =
    AdManager.isRewardedAvailable(place)

  /**
   * Method to check if rewarded placement is available
   * @param place rewarded video place
   * @return true if rewarded placement is available, false otherwise
   */
  @JvmStatic
  public fun isRewardedPlacementAvailable(place: String?): Boolean =
    AdManager.isRewardedPlacementAvailable(place)

  /**
   * Method to check if interstitial is available
   * @param place interstitial place
   * @return true if interstitial is available, false otherwise
   */
  @JvmStatic
  public fun isInterstitialAvailable(place: String?, countdown: Int = 0): Boolean =
    AdManager.isInterstitialAvailable(place, countdown)

  /**
   * Method to check if interstitial is shown with a custom popup
   * @param place interstitial place
   */
  @JvmStatic
  public fun isInterstitialWithCustomPopup(place: String?): Boolean =
    InitStateHolder.isInterstitialWithCustomPopup(place)

  /**
   * Method to show interstitial
   * @param place interstitial place
   * @return true if interstitial is shown
   */
  @JvmStatic
  public fun showInterstitial(
    place: String?,
    countdown: Int = 0,
    callback: SayKitInterstitialClosedCallback? = null
  ): Boolean =
    AdManager.showInterstitial(countdown, place, callback)

  /**
   * Method to show interstitial with popup
   * @param place interstitial place
   * @return true if interstitial is shown
   */
  @JvmStatic
  public fun showInterstitialWithPopup(
    place: String?,
    countdown: Int = 0,
    callback: SayKitInterstitialClosedCallback? = null
  ): Boolean =
    AdManager.showInterstitial(countdown, place, callback)

  /**
   * Method to show rewarded video
   * @param place rewarded video place
   * @return true if rewarded video is shown
   */
  @JvmStatic
  public fun showRewarded(place: String?, callback: SayKitRewardedClosedCallback? = null): Boolean =
    AdManager.showRewarded(place, callback)

  /**
   * Premium status
   */
  @JvmStatic
  public val isPremium: Boolean
    get() = PremiumManager.isPremium()

  /**
   * Disables Premium status and logs "premium_disabled"
   */
  @JvmStatic
  public fun disablePremium() {
    // Premium state changes before the event is logged, so the event follows the new state.
    PremiumManager.setPremium(false)
    InitStateHolder.setBannerShown(false)
    AnalyticsTracker.logEvent(name = "premium_disabled")
  }

  /**
   * Enables Premium status and logs "premium_enabled"
   */
  @JvmStatic
  public fun enablePremium() {
    // Premium state is set first, then the event is logged.
    PremiumManager.setPremium(true)
    InitStateHolder.setBannerHidden(false)
    AnalyticsTracker.logEvent(name = "premium_enabled")
  }

  /**
   * Logs a throwable to crashlytics.
   * @param throwable that can be logged into crashlytics
   */
  @JvmStatic
  public fun logCrashlyticsException(throwable: Throwable) {
    throwable?.let {
      CrashReporter.logException(throwable)
    }
  }

  /**
   * Logs a message to crashlytics.
   * @param message that can be logged into crashlytics
   */
  @JvmStatic
  public fun logCrashlytics(message: String) {
    // A null message from Java is logged as an empty string.
    CrashReporter.log(message.getOrEmpty())
  }

  /**
   * Current SayKit initialization state
   */
  @JvmStatic
  public val initState: SayKitInitState
    get() = InitStateHolder.initState()

  /**
   * Requests migration of the config
   * @param sourceVersion - source version of the config
   */
  @JvmStatic
  public fun requestConfigMigration(sourceVersion: String) =
    InitStateHolder.requestConfigMigration(sourceVersion)

  /**
   * Rate app status
   */
  @JvmStatic
  public val rateAppStatus: Boolean
    get() = InitStateHolder.rateAppStatus()

  /**
   * Show default rate app popup.
   * @return true if rate popup shown
   */
  @JvmStatic
  public fun showRateAppPopup(): Boolean =
    InitStateHolder.showRatePopup()

  /**
   * Show rate app popup with custom rate
   * @return true if rate popup shown
   */
  @JvmStatic
  public fun showCustomRateAppPopup(rate: Int = 0): Boolean =
    InitStateHolder.showCustomRatePopup(rate)

  /**
   * Requesting remote config update.
   * If update received, {SayKitRemoteConfigUpdatedCallback} will be called.
   * @return true if requested
   */
  @JvmStatic
  public fun requestRemoteConfigUpdate(): Boolean =
    InitStateHolder.requestRemoteConfigUpdate()

  /**
   * Requesting notification token.
   * If update received, {SayKitNotificationTokenReceivedCallback} will be called.
   */
  @JvmStatic
  public fun requestNotificationToken() =
    InitStateHolder.requestNotificationToken()

  /**
   * Current language
   */
  @JvmStatic
  public val currentLanguage: SayKitLanguage
    get() = InitStateHolder.currentLanguage()

  /**
   * Remote config path
   */
  @JvmStatic
  public val remoteConfigPath: String
    get() = InitStateHolder.remoteConfigPath()

  /**
   * The key is passed through unchanged, with no null-to-empty normalization.
   */
  @JvmStatic
  public fun hasLocalization(key: String): Boolean =
    InitStateHolder.hasLocalization(key)

  /**
   * Changes language to overriding language.
   * @param language - SayKitLanguage value to set custom translations
   */
  @JvmStatic
  public fun overrideLanguage(language: SayKitLanguage) =
    InitStateHolder.overrideLanguage(language)

  /**
   * Unlike the tracking strings, val1 to val5 are passed through as null when omitted.
   */
  @JvmStatic
  public fun getLocalization(
    key: String,
    val1: String? = null,
    val2: String? = null,
    val3: String? = null,
    val4: String? = null,
    val5: String? = null
  ): SayKitLocalization =
    InitStateHolder.localization(key, val1, val2, val3, val4, val5)

  /**
   * Init launcher. Call after attachActivity method
   * @param config - SayKitConfig
   * @param environmentParams - environment parameters
   */
  @JvmStatic
  public fun initIfNeeded(config: SayKitConfig, environmentParams: String? = null) =
    InitStateHolder.initialize(config, environmentParams)

  /**
   * Shows banner.
   */
  @JvmStatic
  public fun showBanner() =
    InitStateHolder.setBannerShown(true)

  /**
   * Hides banner.
   */
  @JvmStatic
  public fun hideBanner() =
    InitStateHolder.setBannerHidden(true)

  /**
   * Opens Google Play subscription center for the product
   * @param productId - subscription product id
   */
  @JvmStatic
  public fun openGooglePlaySubscriptionCenter(productId: String) =
    InitStateHolder.openGooglePlaySubscriptionCenter(productId)

  /**
   * Checks an in-app product described by the json string. The result is reported only through the
   * callback, which may be null.
   */
  @JvmStatic
  public fun checkInAppProduct(json: String, callback: SayKitInAppProductCallback?) {
    // Runs synchronously on the caller's thread before any coroutine is launched.
    ServiceLocator.inAppProductChecker.value.prepare()
    // The coroutine runs in sayKitScope, so this method returns before the check finishes and the
    // callback can arrive later, on whatever thread that scope uses. prepare() above has already
    // returned by the time check() starts, because launch is only reached after it.
    sayKitScope().launch {
      ServiceLocator.inAppProductChecker.value.check(json, callback)
    }
  }

  /**
   * Entry points meant for debugging builds and diagnostics.
   */
  public object Debug {

    /**
     * Hands the level straight to the analytics tracker for debugging.
     */
    @JvmStatic
    public fun overrideTrackLevel(level: Int) {
      AnalyticsTracker.overrideTrackLevel(level)
    }

    /**
     * Changes log visibility
     */
    @JvmStatic
    public fun setLogsEnabled(enabled: Boolean) =
      LogController.setEnabled(enabled)

    /**
     * Shows mediation debugger
     */
    @JvmStatic
    public fun showMediationDebugger() =
      MediationDebugger.show()

    /**
     * Goes to InitStateHolder.changeLanguage, which is a separate entry point from
     * overrideLanguage.
     */
    @JvmStatic
    public fun changeLanguage(language: SayKitLanguage) =
      InitStateHolder.changeLanguage(language)

    /**
     * A computed property, so each read asks DevicePowerManager again and nothing is cached.
     */
    @JvmStatic
    public val thermalState: String
      get() = DevicePowerManager.getPowerState()
  }

  /**
   * Setters that register listeners with the managers that own them. The parameters are nullable,
   * so null is accepted.
   */
  public object Callbacks {

    @JvmStatic
    public fun setAdShownCallback(callback: SayKitAdShownCallback?) {
      // The callback is registered with AdManager, which also shows the ads.
      AdManager.setAdShownCallback(callback)
    }

    @JvmStatic
    public fun setNotificationTokenReceivedCallback(
      callback: SayKitNotificationTokenReceivedCallback?
    ) {
      // The callback is kept by PushTokenManager, the same object that serves notificationToken.
      PushTokenManager.setCallback(callback)
    }

    @JvmStatic
    public fun setInitStateChangedCallback(
      callback: SayKitInitStateChangedCallback?
    ) {
      // The callback is registered with InitStateHolder, which also reports initState.
      InitStateHolder.setInitStateCallback(callback)
    }

    @JvmStatic
    public fun setRemoteConfigUpdatedCallback(
      needsCallInInit: Boolean,
      callback: SayKitRemoteConfigUpdatedCallback?
    ) {
      // needsCallInInit is forwarded as given. Its effect depends on InitStateHolder.
      InitStateHolder.setRemoteConfigCallback(needsCallInInit, callback)
    }
  }

  /**
   * Entry points kept apart from the main public API.
   */
  public object NonPublic {

    public object SayCatalogue {

      @JvmStatic
      public fun show(placement: String, params: String?, callback: SayKitSayCatalogShownCallback?) {
        // The placement is normalized to non-null, while params is passed through and may be null.
        InitStateHolder.sayCatalogue().show(placement.getOrEmpty(), params, callback)
      }

      @JvmStatic
      public fun trackOffer(source: String) {
        // The source is passed through without normalization.
        InitStateHolder.sayCatalogue().trackOffer(source)
      }
    }
  }

  /**
   * Device and app identity values, all read through InitStateHolder.appInfo().
   */
  public object RuntimeInfo {

    /**
     * Every getter in RuntimeInfo reads appInfo() on each access and has no init check, unlike the
     * getters above that return a sentinel.
     */
    @JvmStatic
    public val advertisingId: String
      get() = InitStateHolder.appInfo().idfa

    /**
     * Read on each access from appInfo(), and not cached here.
     */
    @JvmStatic
    public val appVersion: String
      get() = InitStateHolder.appInfo().version

    /**
     * Taken from the idfv field, which is distinct from the idfa field used for advertisingId.
     */
    @JvmStatic
    public val deviceId: String
      get() = InitStateHolder.appInfo().idfv

    /**
     * Read on each access from appInfo().
     */
    @JvmStatic
    public val deviceModel: String
      get() = InitStateHolder.appInfo().deviceModel

    /**
     * Read on each access from appInfo().
     */
    @JvmStatic
    public val deviceOs: String
      get() = InitStateHolder.appInfo().deviceOs

    /**
     * Read on each access from appInfo(). This can differ from currentLanguage, which comes from
     * InitStateHolder.currentLanguage().
     */
    @JvmStatic
    public val language: String
      get() = InitStateHolder.appInfo().language
  }

  /**
   * Version info for the app and for the SDK itself.
   */
  public object Version {

    public object App {

      /**
       * Comes straight from ServiceLocator's app info and does not depend on SayKit init.
       */
      @JvmStatic
      public val code: Int
        get() = ServiceLocator.appInfo.value.version.code

      public object Name {

        @JvmStatic
        public val full: String
          get() = if (InitStateHolder.isInitialized()) {
            // Returns an empty string before init. Name.original below has no such check.
            MemoryInfo.fullVersionName()
          } else { "" }

        @JvmStatic
        public val original: String
          get() = ServiceLocator.appInfo.value.version.name
      }
    }

    public object Sdk {

      @JvmStatic
      public val code: Int
        get() {
          // Resolves the SDK version holder before returning the built-in value
          ServiceLocator.sdkVersionInfo.value
          // This constant is fixed at build time and is not read from the holder. Keep it in step
          // with the name below.
          return 2023101700
        }

      @JvmStatic
      public val name: String
        get() {
          // Resolves the SDK version holder before returning the built-in value
          ServiceLocator.sdkVersionInfo.value
          // This is also a built-in constant, and it must change together with the code above.
          return "23.10.17.0"
        }
    }
  }
}
