/*
 * Robolectric tests that drive the public SayKit ad and premium calls against stubbed MAX classes,
 * serving config through serve and inspecting the recorded server requests. SayKit keeps its ad
 * state in static fields and singletons, so resetSayKit clears each of those by reflection on top
 * of the base reset. Results arrive asynchronously, so tests poll with waitFor. They then check
 * the shown-ad record, the banner view's visibility, the stored premium settings and the posted
 * events.
 */
package pellevan.saykit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;

import pellevan.bridge.unity.BridgeJsonParser;
import pellevan.saykit.core.AdBannerListener;
import pellevan.saykit.core.AdManager;
import pellevan.saykit.core.InterstitialAdListener;
import pellevan.saykit.core.PremiumManager;
import pellevan.saykit.core.RewardedAdListener;

/**
 * Ads and premium against the MAX stand-ins and the served config's ad places and groups
 * (stubs/server/config.json: level_end in group inter (popup, one impression an hour), start_inter
 * in group held (skip_after_start), reward in group rewarded).
 */
public class AdsTest extends SayKitTestBase {
    /**
     * One entry per shown ad, in the format of the callback the test sets, such as
     * type/network/creative.
     */
    private final List<String> shown = new ArrayList<>();

    @Override
    protected void resetSayKit() throws Exception {
        // After the base reset, each static and singleton field holding ad state goes back to its
        // start value, and the maps held by static fields are emptied in place.
        super.resetSayKit();
        setStatic(AdManager.class, "started", false);
        setStatic(AdManager.class, "bannerRequested", false);
        setStatic(AdManager.class, "adShownCallback", null);
        setStatic(AdManager.class, "interstitialClosedCallback", null);
        setStatic(AdManager.class, "lastInterstitialTime", 0L);
        setStatic(AdManager.class, "lastRewardedTime", 0L);
        ((Map<?, ?>) get(AdManager.class, null, "skipped")).clear();
        ((Map<?, ?>) get(MaxRewardedAd.class, null, "INSTANCES")).clear();
        // A null settings field makes PremiumManager read the stored settings again on next use,
        // which the premium test relies on.
        setStatic(PremiumManager.class, "settings", null);
        setField(InterstitialAdListener.INSTANCE, "interstitialAd", null);
        setField(RewardedAdListener.INSTANCE, "rewardedAd", null);
        setField(AdBannerListener.INSTANCE, "adView", null);
        setField(AdBannerListener.INSTANCE, "placeholderView", null);
        setField(AdBannerListener.INSTANCE, "bannerLoaded", false);
        setField(AdBannerListener.INSTANCE, "bannerVisible", false);
    }

    /**
     * A null target reads a static field; a renamed field throws here and fails the test.
     */
    private static Object get(Class<?> owner, Object target, String name) throws Exception {
        java.lang.reflect.Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    /**
     * Looks the field up on the target's own runtime class, so a field inherited from a superclass
     * is not found.
     */
    private static void setField(Object target, String name, Object value) throws Exception {
        java.lang.reflect.Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    /**
     * Returns the first MaxAdView among the content view's direct children, or null while no
     * banner has been added.
     */
    private MaxAdView bannerView() {
        ViewGroup content = pellevan.saykit.core.ActivityHolder.getCurrentActivity().findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof MaxAdView) {
                return (MaxAdView) content.getChildAt(i);
            }
        }
        return null;
    }

    private void initAndLoad() {
        // The callback is set before init so no impression goes unrecorded.
        SayKit.Callbacks.setAdShownCallback((type, time, network, creativeId) -> shown.add(type + "/" + network + "/" + creativeId));
        initSayKit();
        waitFor("interstitial and rewarded loaded", () -> SayKit.isInterstitialAvailable("level_end", 0) && SayKit.isRewardedAvailable("reward"));
    }

    /** Whether the event was posted; app_start, which goes out at once, takes the queued ones along. */
    private boolean eventSent(String name) {
        for (RecordedRequest request : requests) {
            // The body is cloned because reading a buffer consumes it, which would hide it from
            // later checks; a null path becomes the text null.
            if (request.getBody().clone().readUtf8().contains(name) || String.valueOf(request.getPath()).contains(name)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void showBannerShowsItUnderTheContentAndHideBannerHidesIt() {
        initSayKit();
        SayKit.showBanner();
        waitFor("banner visible", () -> bannerView() != null && bannerView().getVisibility() == View.VISIBLE);
        SayKit.hideBanner();
        // Runs the queued main-thread work so the hide has taken effect before the assert.
        idleMain();
        assertEquals(View.GONE, bannerView().getVisibility());
        SayKit.Debug.showMediationDebugger();
        assertTrue(AppLovinSdk.getInstance(null).mediationDebuggerShown);
        assertTrue(AppLovinSdk.getInstance(null).initialized && "stand-in-max-key".equals(AppLovinSdk.getInstance(null).sdkKey));
    }

    @Test
    public void interstitialShowsReportsItsNetworkAndCloses() {
        initAndLoad();
        // An array, so the lambda can write the flag.
        boolean[] closed = {false};
        assertTrue(SayKit.showInterstitial("level_end", 0, () -> closed[0] = true));
        waitFor("interstitial closed", () -> closed[0]);
        assertEquals("interstitial/AppLovin/creative-inter-unit", shown.get(shown.size() - 1));
        // The group allows one impression an hour, kept in the stored settings.
        waitFor("interstitial reloaded", () -> InterstitialAdListener.INSTANCE.isReady());
        // The reloaded ad is still unavailable because that impression is used up; the stored
        // count for group inter is 1.
        assertFalse(SayKit.isInterstitialAvailable("level_end", 0));
        assertEquals(Integer.valueOf(1), PremiumManager.INSTANCE.getSettings().getAdsGroupPeriodImpressions().get("inter"));
        // skip_after_interstitial counts from the close.
        assertTrue(SayKit.isRewardedPlacementAvailable("reward"));
        // The update sets skip_after_interstitial for group rewarded. Since the interstitial
        // closed moments ago, the rewarded place becomes unavailable once the update lands.
        serve("/config.json", "{\"ads_groups\": [{\"group\": \"rewarded\", \"skip_after_interstitial\": 100}]}");
        assertTrue(SayKit.requestRemoteConfigUpdate());
        waitFor("rewarded held back", () -> !SayKit.isRewardedPlacementAvailable("reward"));
    }

    @Test
    public void gameConfigDisablesInterstitialsAndOverridesAnAdUnit() {
        SayKit.Callbacks.setAdShownCallback((type, time, network, creativeId) -> shown.add(type + "/" + creativeId));
        SayKit.initIfNeeded(BridgeJsonParser.INSTANCE.parseSayKitConfig("{\"appKey\":\"k\",\"disableInterstitial\":true,\"rewardedAdUnitId\":\"game-unit\"}"), null);
        waitFor("interstitial and rewarded loaded", () -> InterstitialAdListener.INSTANCE.isReady() && SayKit.isRewardedAvailable("reward"));
        assertFalse(SayKit.isInterstitialAvailable("level_end", 0));
        assertFalse(SayKit.showInterstitial("level_end", 0, null));
        assertFalse(SayKit.showInterstitialWithPopup("level_end", 0, null));
        assertTrue(SayKit.showRewarded("reward", null));
        waitFor("rewarded shown", () -> shown.contains("rewarded/creative-game-unit"));
    }

    @Test
    public void apsBidsStartTheBannerAndTheFullScreenLoads() {
        // Turns APS on with slot ids for the banner and interstitial but an empty rewarded slot,
        // which is expected to end in aps_rewarded_error.
        serve("/config.json", stubConfig().replace("\"amazon_aps_enabled\": 0", "\"amazon_aps_enabled\": 1, \"amazon_aps_app_id\": \"aps-app\", \"amazon_aps_banner_slot_id\": \"aps-banner\", \"amazon_aps_inter_slot_id\": \"aps-inter\", \"amazon_aps_rewarded_slot_id\": \"\""));
        initAndLoad();
        SayKit.showBanner();
        waitFor("banner visible", () -> bannerView() != null && bannerView().getVisibility() == View.VISIBLE);
        // Sends app_start so the queued APS outcome events go out with it.
        SayKit.trackApplicationLoaded();
        waitFor("APS outcomes sent", () -> eventSent("aps_interstitial_loaded") && eventSent("aps_rewarded_error") && eventSent("aps_banner_loaded"));
    }

    @Test
    public void refreshReloadsWhatFailedToLoad() {
        // The empty rewarded unit id keeps rewarded from loading; watchdog_interstitial 1 is added
        // next to interstitial_timeout.
        serve("/config.json", stubConfig().replace("\"rewarded-unit\"", "\"\"").replace("\"interstitial_timeout\"", "\"watchdog_interstitial\": 1, \"interstitial_timeout\""));
        initSayKit();
        waitFor("interstitial loaded", () -> SayKit.isInterstitialAvailable("level_end", 0));
        assertFalse(SayKit.isRewardedAvailable("reward"));
        // The update supplies the rewarded unit id, and the refresh must load the place that
        // failed.
        serve("/config.json", "{\"ads_settings\": {\"maxsdk_rewarded_id\": \"rewarded-unit\"}}");
        assertTrue(SayKit.requestRemoteConfigUpdate());
        waitFor("rewarded loaded by a refresh", () -> {
            // Each poll moves the main looper's clock on by 100 ms, so tasks posted with a delay
            // come due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return SayKit.isRewardedAvailable("reward");
        });
    }

    @Test
    public void groupRulesHoldPlacesBack() throws Exception {
        initAndLoad();
        // skip_after_start: held back although loaded.
        assertFalse(SayKit.isInterstitialAvailable("start_inter", 0));
        assertTrue(SayKit.isInterstitialWithCustomPopup("level_end"));
        assertFalse(SayKit.isInterstitialWithCustomPopup("start_inter"));
        // force_impression_every: the attempt after that many held back ones goes through.
        serve("/config.json", "{\"ads_groups\": [{\"group\": \"held\", \"skip_after_start\": 100000, \"force_impression_every\": 2}]}");
        assertTrue(SayKit.requestRemoteConfigUpdate());
        // Waits until the new group rule is in the held config before showing.
        waitFor("config updated", () -> pellevan.saykit.core.RemoteConfigHolder.getConfig().getAds_groups().stream().anyMatch(g -> g.getForce_impression_every() == 2));
        // Both shows return false and count as held back; the availability check after them
        // reports true.
        assertFalse(SayKit.showInterstitial("start_inter", 0, null));
        assertFalse(SayKit.showInterstitial("start_inter", 0, null));
        assertTrue(SayKit.isInterstitialAvailable("start_inter", 0));
        // A period that ended starts anew: the stored impressions no longer hold the place back.
        Map<String, Integer> ends = new HashMap<>();
        // Period ends are whole seconds since the epoch, as ints. An end one second ago means the
        // period of inter is over, so the 5 stored impressions don't count.
        ends.put("inter", (int) (System.currentTimeMillis() / 1000) - 1);
        Map<String, Integer> impressions = new HashMap<>();
        impressions.put("inter", 5);
        PremiumManager.INSTANCE.getSettings().setAdsGroupPeriodEnds(ends);
        PremiumManager.INSTANCE.getSettings().setAdsGroupPeriodImpressions(impressions);
        assertTrue(SayKit.isInterstitialAvailable("level_end", 0));
        // The map already handed to the settings is changed, and the test expects the later end to
        // apply, holding level_end back again.
        ends.put("inter", (int) (System.currentTimeMillis() / 1000) + 100);
        assertFalse(SayKit.isInterstitialAvailable("level_end", 0));
        // Rewarded places follow the rules too, but premium holds back only the interstitials.
        SayKit.enablePremium();
        assertFalse(SayKit.isInterstitialAvailable("level_end", 0));
        assertTrue(SayKit.isRewardedAvailable("reward"));
    }

    @Test
    public void rewardedCallsBackTrueWhenRewardedAndFalseWhenItCannotShow() {
        Boolean[] result = {null};
        // Before init nothing is loaded: the call returns false and still reports false to the
        // callback, later.
        assertFalse(SayKit.showRewarded("reward", rewarded -> result[0] = rewarded));
        waitFor("rewarded failed", () -> result[0] != null);
        assertFalse(result[0]);
        initAndLoad();
        result[0] = null;
        assertTrue(SayKit.showRewarded("reward", rewarded -> result[0] = rewarded));
        waitFor("rewarded closed", () -> result[0] != null);
        assertTrue(result[0]);
        assertEquals("rewarded/AppLovin/creative-rewarded-unit", shown.get(shown.size() - 1));
    }

    @Test
    public void enablePremiumPersistsHidesTheBannerAndIsSent() throws Exception {
        initSayKit();
        SayKit.showBanner();
        waitFor("banner visible", () -> bannerView() != null && bannerView().getVisibility() == View.VISIBLE);
        SayKit.enablePremium();
        idleMain();
        // Enabling premium hides a banner that was already showing.
        assertEquals(View.GONE, bannerView().getVisibility());
        SayKit.trackApplicationLoaded();
        waitFor("premium_enabled sent", () -> eventSent("premium_enabled"));
        // A restart reads the stored settings again.
        setStatic(PremiumManager.class, "settings", null);
        assertTrue(SayKit.isPremium());
        SayKit.disablePremium();
        // Disabling premium brings the hidden banner back, and the stored value reads false after
        // another reload.
        waitFor("banner back", () -> bannerView().getVisibility() == View.VISIBLE);
        setStatic(PremiumManager.class, "settings", null);
        assertFalse(SayKit.isPremium());
    }
}
