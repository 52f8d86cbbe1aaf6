package pellevan.saykit

/**
 * Start-up settings of the game, parsed from the engine's JSON (BridgeJsonParser).
 * overrideAnalyticSegment is -1 when unset.
 */
public class SayKitConfig(
  public val appKey: String,
  public val attributionConfigUpdate: Boolean,
  public val customNotificationRequest: Boolean,
  public val disableAutoBanner: Boolean,
  public val disableAutoBannerTimeouts: Boolean,
  public val disableInterstitial: Boolean,
  public val useCustomGdprConsentPopup: Boolean,
  public val overrideAnalyticSegment: Int,
  public val bannerAdUnitId: String?,
  public val interstitialAdUnitId: String?,
  public val rewardedAdUnitId: String?
)
