/*
 * Decides whether an interstitial or rewarded place may show, and drives loading, showing and the
 * banner. Its state is static: start time, last close times, per-group counts of held-back
 * attempts, and the banner request flag. Per-group period ends and impression counts persist
 * through the PremiumManager settings. start() launches a main-dispatcher coroutine that waits for
 * an activity, initializes the AppLovin SDK and optional APS, sets up the banner, loads the ads
 * and runs the refresher. Until that coroutine sets started, every availability check is false.
 * Listener events call back in to record impressions, close times and load failures.
 */
package pellevan.saykit.core;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import pellevan.saykit.SayKitAdShownCallback;
import pellevan.saykit.SayKitConfig;
import pellevan.saykit.SayKitInterstitialClosedCallback;
import pellevan.saykit.SayKitRewardedClosedCallback;

/**
 * The ad facade over the MAX and APS listeners. An ad place is available when its ad is loaded and
 * the rules of the place's group (ads_places, ads_groups of the remote config) let it show; the
 * per-group periods and impressions are kept in AppSettings.
 */
public final class AdManager {
    public static final AdManager INSTANCE = new AdManager();
    /**
     * One id for the process, made when the class loads.
     */
    private static final String sessionId = UUID.randomUUID().toString();
    /**
     * The condition the start and load coroutines wait on: an attached activity that has not yet
     * been collected.
     */
    private static final Function0 activityCheck = () -> ActivityHolder.getCurrentActivity() != null;
    private static SayKitAdShownCallback adShownCallback;
    private static SayKitInterstitialClosedCallback interstitialClosedCallback;
    private static TimeProviderWrapper timer;
    private static AppLovinSdk sdk;
    private static String interstitialPlace;
    private static boolean started;
    /**
     * Changed only by the game's showBanner and hideBanner calls. While it is false, automatic
     * reshows and banner shown events are ignored.
     */
    private static boolean bannerRequested;
    /**
     * Seconds, set when the SDK is started; it is the base for skip_after_start and
     * skip_after_first_app_start.
     */
    private static long startTime;
    /**
     * Seconds at the last close of each kind; 0 means none yet, and the matching rule in
     * isPlaceAllowed is then skipped.
     */
    private static long lastInterstitialTime;
    private static long lastRewardedTime;
    /**
     * Show attempts the rules held back per group, for force_impression_every.
     */
    private static final Map<String, Integer> skipped = new HashMap<>();
    /**
     * Receives load failures and runs after the first load in startAds.
     */
    private static final AdRefresher refresher = new AdRefresher();

    AdManager() {
    }

    public static final SayKitAdShownCallback getAdShownCallback() {
        return adShownCallback;
    }

    public static final void setAdShownCallback(SayKitAdShownCallback callback) {
        adShownCallback = callback;
    }

    public static final SayKitInterstitialClosedCallback getInterstitialClosedCallback() {
        return interstitialClosedCallback;
    }

    public static final String getSessionId() {
        return sessionId;
    }

    public static final TimeProviderWrapper getTimer() {
        return timer;
    }

    /**
     * How often the ads are checked and reloaded, in seconds; 0 turns the refresh off.
     */
    public static final int getRefreshSeconds() {
        return RemoteConfigHolder.getConfig().getAds_settings().getWatchdog_interstitial();
    }

    public static final void onInterstitialClicked() {
        ((EventLogger) ServiceLocator.getEventLogger().getValue()).logSimpleEvent("interstitial_click", interstitialPlace);
    }

    /**
     * Starts the ads once the remote config is in force.
     */
    public static final void start() {
        // Fire-and-forget: start() returns at once, and the work runs in the coroutine.
        launch((scope, continuation) -> startAds(INSTANCE, (Continuation) continuation));
    }

    /**
     * Launches a new coroutine that reloads whatever is not ready; each close calls it.
     */
    final void requestLoad() {
        launch((scope, continuation) -> loadAds((Continuation) continuation));
    }

    private static void launch(Function2 block) {
        // Every coroutine here runs in SayKit's scope on the main dispatcher; block receives the
        // scope and a continuation.
        BuildersKt.launch(SayKitScopeKt.sayKitScope(), Dispatchers.getMain(), CoroutineStart.DEFAULT, block);
    }

    static final void post(Function0 function0) {
        // Game callbacks are posted to the UI thread and run through the safe-callback service's
        // runSafely.
        UiThread.post(() -> ((SafeCallbackServices) ServiceLocator.getSafeCallbacks().getValue()).runSafely(function0));
    }

    private static long now() {
        // Seconds since the epoch. Every ad rule time uses this unit: start time, close times and
        // period ends.
        return System.currentTimeMillis() / 1000;
    }

    // ---- availability

    public static final boolean isInterstitialAvailable(String place, int countdown) {
        // The rules are checked first, so a held-back place is unavailable even with an ad loaded.
        return isPlaceAllowed(place, countdown, true) && InterstitialAdListener.INSTANCE.isReady();
    }

    public static final boolean isRewardedPlacementAvailable(String place) {
        // Passes interstitial false, so premium and disableInterstitial do not block it; a
        // countdown of 0 means now.
        return isPlaceAllowed(place, 0, false);
    }

    public static final boolean isRewardedAvailable(String place) {
        return isRewardedPlacementAvailable(place) && RewardedAdListener.INSTANCE.isReady();
    }

    static final AdPlace findPlace(String place) {
        // The first place with a matching name wins; the result is null when none matches.
        for (AdPlace adPlace : RemoteConfigHolder.getConfig().getAds_places()) {
            if (adPlace.getPlace().equals(place)) {
                return adPlace;
            }
        }
        return null;
    }

    static final AdGroup findGroup(String place) {
        AdPlace adPlace = findPlace(place);
        if (adPlace == null) {
            return null;
        }
        for (AdGroup adGroup : RemoteConfigHolder.getConfig().getAds_groups()) {
            // Matched by the place's group name. A group missing from ads_groups gives null, which
            // isPlaceAllowed treats as no rules.
            if (adGroup.getGroup().equals(adPlace.getGroup())) {
                return adGroup;
            }
        }
        return null;
    }

    /**
     * Whether the place may show an ad countdown seconds from now. Premium and the game's
     * disableInterstitial hold back all but the rewarded ads; a place of status "0" never shows; a
     * place without a group has no rules.
     */
    private static boolean isPlaceAllowed(String place, int countdown, boolean interstitial) {
        SayKitConfig config = InitStateHolder.getSayKitConfig();
        // started stays false until startAds has passed the SDK setup, so nothing is available
        // before that.
        if (!started || (interstitial && (PremiumManager.isPremium() || (config != null && config.getDisableInterstitial())))) {
            return false;
        }
        AdPlace adPlace = findPlace(place);
        // Only status "0" blocks. A null status or an unknown place does not.
        if (adPlace != null && "0".equals(adPlace.getStatus())) {
            return false;
        }
        AdGroup group = findGroup(place);
        if (group == null) {
            return true;
        }
        // Rules are judged at the moment the ad would show. For example, with startTime 1000,
        // skip_after_start 60 and now 1030, a countdown of 20 gives 1050 < 1060, so the place is
        // held. A countdown of 40 gives 1070, so that rule passes.
        long at = now() + countdown;
        // Any one of these holds the place back. Each skip_after value adds seconds to its base
        // time, and the close-time rules apply only once such a close has happened.
        boolean held = at < startTime + group.getSkip_after_start()
                || (PremiumManager.INSTANCE.isFirstStart() && at < startTime + group.getSkip_after_first_app_start())
                || (lastInterstitialTime > 0 && at < lastInterstitialTime + group.getSkip_after_interstitial())
                || (lastRewardedTime > 0 && at < lastRewardedTime + group.getSkip_after_rewarded());
        Integer skips = skipped.get(group.getGroup());
        // After force_impression_every held-back attempts the next one goes through.
        if (held && group.getForce_impression_every() > 0 && skips != null && skips >= group.getForce_impression_every()) {
            held = false;
        }
        if (held) {
            return false;
        }
        // The period check uses at, not now, so an ad counted down into a new period is allowed.
        if (group.getSkip_period_duration() > 0) {
            AppSettings settings = PremiumManager.INSTANCE.getSettings();
            Integer end = settings.getAdsGroupPeriodEnds().get(group.getGroup());
            Integer count = settings.getAdsGroupPeriodImpressions().get(group.getGroup());
            // Blocks only while a period is running and has reached its limit. For example, with
            // limit 2 and count 2 the place is blocked until at reaches end. A missing end or
            // count means no period yet.
            if (end != null && at < end && count != null && count >= group.getSkip_period_limit()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Counts the impression into the group's period, starting a new period when the last one ended.
     */
    private static void recordImpression(String place) {
        AdGroup group = findGroup(place);
        if (group == null) {
            return;
        }
        // Any impression clears the group's held-back count, so forcing counts again from zero.
        skipped.remove(group.getGroup());
        if (group.getSkip_period_duration() <= 0) {
            return;
        }
        AppSettings settings = PremiumManager.INSTANCE.getSettings();
        // The stored maps are copied, changed, then set back whole and saved, rather than edited
        // in place.
        Map<String, Integer> ends = new HashMap<>(settings.getAdsGroupPeriodEnds());
        Map<String, Integer> impressions = new HashMap<>(settings.getAdsGroupPeriodImpressions());
        Integer end = ends.get(group.getGroup());
        Integer count = impressions.get(group.getGroup());
        // Example with duration 600: the first impression sets end to now+600 and count to 1.
        // Another before end makes the count 2. One at or after end starts a new period at 1.
        if (end == null || now() >= end || count == null) {
            // Period ends are stored as int seconds.
            ends.put(group.getGroup(), (int) (now() + group.getSkip_period_duration()));
            impressions.put(group.getGroup(), 1);
        } else {
            impressions.put(group.getGroup(), count + 1);
        }
        settings.setAdsGroupPeriodEnds(ends);
        settings.setAdsGroupPeriodImpressions(impressions);
        // Saved at once, so the period survives a restart.
        PremiumManager.INSTANCE.save();
    }

    // ---- show

    public static final boolean showInterstitial(int countdown, String place, SayKitInterstitialClosedCallback callback) {
        // The closed callback is replaced on every call, even when the show is refused.
        interstitialClosedCallback = callback;
        if (!isInterstitialAvailable(place, countdown)) {
            AdGroup group = findGroup(place);
            // A refusal counts toward force_impression_every only when the place has a group, ads
            // have started and an interstitial is loaded.
            if (group != null && started && InterstitialAdListener.INSTANCE.isReady()) {
                Integer skips = skipped.get(group.getGroup());
                skipped.put(group.getGroup(), skips == null ? 1 : skips + 1);
            }
            return false;
        }
        // Kept for the impression and click events the listener reports later.
        interstitialPlace = place;
        InterstitialAdListener.INSTANCE.show();
        return true;
    }

    /**
     * A rewarded ad that cannot show closes at once with false.
     */
    public static final boolean showRewarded(String place, SayKitRewardedClosedCallback callback) {
        boolean available = isRewardedAvailable(place);
        // The rewarded manager is called even when the ad is unavailable, with the verdict passed
        // along.
        RewardedAdManager.show(place, callback, available);
        return available;
    }

    // ---- events from the listeners

    static final void onAdDisplayed(String type, String place, MaxAd ad) {
        // Impressions other than banner ones count into the group's period and are logged as the
        // type plus _imp, for example interstitial_imp. A banner shown event is dropped unless the
        // game asked for the banner and the user is not premium.
        if (!"banner".equals(type)) {
            recordImpression(place);
            ((EventLogger) ServiceLocator.getEventLogger().getValue()).logSimpleEvent(type + "_imp", place);
        } else if (!bannerRequested || PremiumManager.isPremium()) {
            return;
        }
        // The shown callback gets the time in seconds as a string, plus the ad's network and
        // creative id, on the UI thread.
        post(new AdShownNotifier(type, String.valueOf(now()), ad.getNetworkName(), ad.getCreativeId()));
    }

    static final void onInterstitialDisplayed(MaxAd ad) {
        onAdDisplayed("interstitial", interstitialPlace, ad);
    }

    static final void onInterstitialClosed() {
        // The close time starts the skip_after_interstitial window; then whatever is not ready is
        // reloaded.
        lastInterstitialTime = now();
        INSTANCE.requestLoad();
    }

    static final void onRewardedClosed() {
        lastRewardedTime = now();
        INSTANCE.requestLoad();
    }

    static final void onLoadFailed(String type, MaxError error) {
        // Only the ad type and the error message reach the refresher.
        refresher.report(new RefreshResult(type, error.getMessage()));
    }

    // ---- banner

    /**
     * byGame: the game asks for the banner (showBanner); otherwise the banner comes back only if the
     * game asked for it (premium turned off).
     */
    public static final void showBanner(boolean byGame) {
        if (byGame) {
            // Only byGame true sets the flag. Internal calls, such as the one in startAds, reshow
            // the banner only if the game asked earlier.
            bannerRequested = true;
        }
        // Any of these stops the show: not requested, not started, premium, or a non-zero
        // banner_disabled.
        if (!bannerRequested || !started || PremiumManager.isPremium() || RemoteConfigHolder.getConfig().getAds_settings().getBanner_disabled() != 0) {
            return;
        }
        if (RemoteConfigHolder.getConfig().getAds_settings().getAmazon_aps_enabled() == 1) {
            // The APS bid starts the banner, on success and failure alike.
            ApsAdLoader.INSTANCE.loadBannerAd();
        } else {
            AdBannerListener.INSTANCE.show();
        }
    }

    /**
     * byGame: the game hides the banner (hideBanner); otherwise it is hidden for premium and comes
     * back when premium ends.
     */
    public static final void hideBanner(boolean byGame) {
        if (byGame) {
            bannerRequested = false;
        }
        // Hiding runs whatever the flag says. With byGame false the request is kept, so
        // showBanner(false) can bring the banner back.
        AdBannerListener.INSTANCE.hide();
    }

    /**
     * The ad unit the game's config gives (read by unit), else the remote config's.
     */
    private static String adUnitId(Function1<SayKitConfig, String> unit, String configured) {
        SayKitConfig config = InitStateHolder.getSayKitConfig();
        // Example: when the game config's bannerAdUnitId is null, or there is no game config, the
        // remote maxsdk_banner_id is used.
        String given = config == null ? null : unit.invoke(config);
        return given != null ? given : configured;
    }

    // ---- suspend functions

    /**
     * Waits for an activity, sets up MAX, APS and the banner, loads the ads, then runs the refresher.
     */
    static final Object startAds(AdManager adManager, Continuation continuation) {
        StartContinuation startContinuation;
        if (continuation instanceof StartContinuation) {
            startContinuation = (StartContinuation) continuation;
            // A set sign bit marks the resumption of this same frame, so it is cleared and the
            // saved state is reused. Otherwise a new frame wraps the caller's continuation.
            if ((startContinuation.label & Integer.MIN_VALUE) != 0) {
                startContinuation.label -= Integer.MIN_VALUE;
            } else {
                startContinuation = new StartContinuation(adManager, continuation);
            }
        } else {
            startContinuation = new StartContinuation(adManager, continuation);
        }
        Object result = startContinuation.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        while (true) {
            // label picks the step: 0 waits for an activity, 1 sets up the SDK and loads, 2 runs
            // the refresher, 3 finishes. Each step stores the next label before a call that may
            // suspend, so a resume re-enters at that step.
            switch (startContinuation.label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    startContinuation.service = adManager;
                    startContinuation.label = 1;
                    // Returning COROUTINE_SUSPENDED suspends the caller until an activity is
                    // attached.
                    if (ConditionWaiter.awaitCondition(activityCheck, startContinuation) == suspended) {
                        return suspended;
                    }
                    break;
                case 1:
                    ResultKt.throwOnFailure(result);
                    adManager = startContinuation.service;
                    AdsSettings settings = RemoteConfigHolder.getConfig().getAds_settings();
                    // A maxsdk_enabled of 0 ends the start with started still false, so no ad is
                    // ever available and the banner stays off.
                    if (settings.getMaxsdk_enabled() == 0) {
                        return Unit.INSTANCE;
                    }
                    sdk = AppLovinSdk.getInstance((Context) ServiceLocator.getContext().getValue());
                    sdk.initializeSdk(settings.getMaxsdk_key());
                    startTime = now();
                    timer = CatalogueWrapperFactoryB.create(ServiceLocator.getComponents());
                    if (settings.getAmazon_aps_enabled() == 1) {
                        // The APS slot ids come from the remote config and are set before any APS
                        // load below.
                        ApsAdLoader.INSTANCE.initialize(settings.getAmazon_aps_app_id(), settings.getAmazon_aps_banner_slot_id(), settings.getAmazon_aps_banner_leader_slot_id(), settings.getAmazon_aps_inter_slot_id(), settings.getAmazon_aps_rewarded_slot_id());
                        ApsAdLoader.INSTANCE.configureSizes();
                    }
                    if (settings.getBanner_disabled() == 0) {
                        // The banner unit prefers the game's id over the remote one.
                        AdBannerListener.INSTANCE.init(adUnitId(SayKitConfig::getBannerAdUnitId, settings.getMaxsdk_banner_id()), sdk);
                    }
                    // Set before showBanner(false), which returns early while started is false.
                    started = true;
                    // Shows the banner only if the game has already asked for it.
                    showBanner(false);
                    startContinuation.label = 2;
                    if (adManager.loadAds(startContinuation) == suspended) {
                        return suspended;
                    }
                    break;
                case 2:
                    ResultKt.throwOnFailure(result);
                    startContinuation.label = 3;
                    // The start completes only when the refresher returns.
                    if (refresher.run(startContinuation) == suspended) {
                        return suspended;
                    }
                    break;
                case 3:
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            // After a step that did not suspend, the result is reset to a success for the next
            // step.
            result = Unit.INSTANCE;
        }
    }

    /**
     * Loads the interstitial and the rewarded ad that are not ready, once an activity is there.
     */
    public final Object loadAds(Continuation continuation) {
        ServiceContinuation serviceContinuation;
        if (continuation instanceof ServiceContinuation) {
            serviceContinuation = (ServiceContinuation) continuation;
            // Same resume check as in startAds, with resultFlags serving as the step counter.
            if ((serviceContinuation.resultFlags & Integer.MIN_VALUE) != 0) {
                serviceContinuation.resultFlags -= Integer.MIN_VALUE;
            } else {
                serviceContinuation = new ServiceContinuation(this, continuation);
            }
        } else {
            serviceContinuation = new ServiceContinuation(this, continuation);
        }
        Object result = serviceContinuation.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (serviceContinuation.resultFlags) {
            case 0:
                ResultKt.throwOnFailure(result);
                serviceContinuation.service = this;
                // Bit 1: the interstitial is to load, bit 2: the rewarded ad.
                serviceContinuation.savedInt = (InterstitialAdListener.INSTANCE.isReady() ? 0 : 1) | (RewardedAdListener.INSTANCE.isReady() ? 0 : 2);
                // The mask is kept in the frame, so it survives the wait for an activity.
                serviceContinuation.resultFlags = 1;
                if (ConditionWaiter.awaitCondition(activityCheck, serviceContinuation) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        int wanted = serviceContinuation.savedInt;
        AdsSettings settings = RemoteConfigHolder.getConfig().getAds_settings();
        boolean aps = settings.getAmazon_aps_enabled() == 1;
        if ((wanted & 1) != 0) {
            if (aps) {
                // With APS on, the load goes through ApsAdLoader with the same unit and SDK
                // instead of the listener.
                ApsAdLoader.INSTANCE.loadInterstitialAd(adUnitId(SayKitConfig::getInterstitialAdUnitId, settings.getMaxsdk_interstitial_id()), sdk);
            } else {
                // The listener is given the unit and SDK before each load.
                InterstitialAdListener.INSTANCE.init(adUnitId(SayKitConfig::getInterstitialAdUnitId, settings.getMaxsdk_interstitial_id()), sdk);
                InterstitialAdListener.INSTANCE.load();
            }
        }
        if ((wanted & 2) != 0) {
            if (aps) {
                ApsAdLoader.INSTANCE.loadRewardedAd(adUnitId(SayKitConfig::getRewardedAdUnitId, settings.getMaxsdk_rewarded_id()), sdk);
            } else {
                RewardedAdListener.INSTANCE.createRewarded(adUnitId(SayKitConfig::getRewardedAdUnitId, settings.getMaxsdk_rewarded_id()), sdk);
                RewardedAdListener.INSTANCE.loadRewarded();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Restarts the refresh timer and loads what is not ready.
     */
    public final Object refreshAds(Continuation continuation) {
        RefreshAdsContinuation refreshContinuation;
        if (continuation instanceof RefreshAdsContinuation) {
            refreshContinuation = (RefreshAdsContinuation) continuation;
            if ((refreshContinuation.label & Integer.MIN_VALUE) != 0) {
                refreshContinuation.label -= Integer.MIN_VALUE;
            } else {
                refreshContinuation = new RefreshAdsContinuation(this, continuation);
            }
        } else {
            refreshContinuation = new RefreshAdsContinuation(this, continuation);
        }
        Object result = refreshContinuation.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (refreshContinuation.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                refreshContinuation.service = this;
                // A new timer is made each time before loading again.
                timer = CatalogueWrapperFactoryB.create(ServiceLocator.getComponents());
                refreshContinuation.label = 1;
                // loadAds wraps this frame in its own. When loadAds suspends and later finishes,
                // this frame resumes at label 1 and returns.
                if (loadAds(refreshContinuation) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
