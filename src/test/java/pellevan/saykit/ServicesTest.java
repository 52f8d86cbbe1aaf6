/*
 * Exercises SayKit's service calls under Robolectric on top of the base fixture, with
 * resetServices also clearing the persisted premium settings, the push token state and the static
 * recorder lists in the outside classes, so that no test sees another's values. Sent events are
 * checked by reaching the SayEndpoint through reflection, flushing it, running its handler's
 * looper and then parsing the JSON arrays the mock server recorded at /events. restart() drops
 * only the cached settings, so later reads show what was actually stored. Most tests call
 * initSayKit first and call idleMain after each call whose callback runs on the main thread.
 */
package pellevan.saykit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;

import com.google.android.play.core.review.testing.FakeReviewManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import by.pellevan.SayEndpoint;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import outside.CrashService;
import outside.FacebookAnalytics;
import outside.FirebaseAnalytics;
import outside.PurchaseVerifier;
import outside.PushTokenService;
import pellevan.bridge.unity.BridgeJsonParser;
import pellevan.saykit.core.CatalogueWrapper;
import pellevan.saykit.core.PremiumManager;
import pellevan.saykit.core.PushTokenManager;
import pellevan.saykit.core.ReviewRunner;
import pellevan.saykit.core.ServiceLocator;
import pellevan.shared.platform.CatalogueManager;

/**
 * Consent, push token, rate app, language and localization, links, in-app check, catalogue, crash and
 * outside analytics, logs and thermal state, each from SayKit's own methods.
 */
public class ServicesTest extends SayKitTestBase {

    @Before
    public void resetServices() throws Exception {
        // Null settings make PremiumManager start again from what was persisted, the same step
        // restart() uses.
        setStatic(PremiumManager.class, "settings", null);
        setStatic(PushTokenManager.class, "token", null);
        setStatic(PushTokenManager.class, "callback", null);
        // Each test starts with this token handed out; tests set it to a new value or to null to
        // change what a request gets.
        PushTokenService.token = "push-token-1";
        // Purchase checks answer as unpaid until a test sets paid to true.
        setStatic(PurchaseVerifier.class, "paid", false);
        // These collections are static, so without clearing them, entries from earlier tests would
        // break the exact list comparisons in crashAndAnalyticsCallsReachTheirServices.
        CrashService.keys.clear();
        CrashService.logs.clear();
        CrashService.exceptions.clear();
        FacebookAnalytics.names.clear();
        FacebookAnalytics.params.clear();
        FirebaseAnalytics.names.clear();
        FirebaseAnalytics.params.clear();
        FirebaseAnalytics.userProperties.clear();
        // Logging and language are process-wide, so they are put back here for logsSwitchOffAndOn
        // and the language tests.
        SayKit.Debug.setLogsEnabled(true);
        SayKit.Debug.changeLanguage(SayKitLanguage.English);
    }

    /** A new run: the persisted settings are read again. */
    private void restart() throws Exception {
        // Nothing else is touched: SayKit stays initialized and its in-memory language stays as it
        // was, so any change seen afterwards comes from the reloaded settings.
        setStatic(PremiumManager.class, "settings", null);
    }

    /** Posts the queued events now, then gives those the events server got with this name. */
    private List<String> sentEvents(String name) {
        try {
            // The value held by the service locator wraps the SayEndpoint in a private field named
            // endpoint; reaching it lets the test flush the queue when it chooses.
            SayEndpoint endpoint = (SayEndpoint) field(ServiceLocator.getSayEndpoint().getValue(), "endpoint");
            endpoint.flush();
            // Idling the endpoint's own handler looper runs the work that flush posted there, so
            // the upload reaches the mock server before the loop below reads the recorded
            // requests.
            shadowOf(((Handler) field(endpoint, "handler")).getLooper()).idle();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        List<String> found = new ArrayList<>();
        for (RecordedRequest request : requestsTo("/events")) {
            // The body is cloned because readUtf8 consumes an okio Buffer; without the clone, a
            // second sentEvents call would read an empty body and fail to parse it.
            for (JsonElement event : JsonParser.parseString(request.getBody().clone().readUtf8()).getAsJsonArray()) {
                if (event.getAsJsonObject().get("event").getAsString().equals(name)) {
                    found.add(event.toString());
                }
            }
        }
        return found;
    }

    /** The latest (events queued by an earlier test may come first). */
    private static String last(List<String> events) {
        // Fails on an empty list, so callers first use waitFor until sentEvents returns something.
        return events.get(events.size() - 1);
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField only looks at the runtime class itself, so owner must be an instance of
        // the exact class that declares name, not a subclass.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void consentIsKeptAndSurvivesRestart() throws Exception {
        // Checking again after restart() shows that the consent was written to storage and was not
        // only cached; the revoke half shows a later value replaces the stored one.
        initSayKit();
        SayKit.grantGdprConsent();
        assertTrue(SayKit.getGdprStatus());
        restart();
        assertTrue(SayKit.getGdprStatus());

        SayKit.revokeGdprConsent();
        assertFalse(SayKit.getGdprStatus());
        restart();
        assertFalse(SayKit.getGdprStatus());
    }

    @Test
    public void requestedTokenReachesCallbackAndIsReported() {
        initSayKit();
        List<String> received = new ArrayList<>();
        SayKit.Callbacks.setNotificationTokenReceivedCallback(received::add);
        SayKit.requestNotificationToken();
        // The callback is reached only once queued main-thread work runs, so received is read
        // after idleMain.
        idleMain();
        assertEquals(List.of("push-token-1"), received);
        assertEquals("push-token-1", SayKit.getNotificationToken());
        // The event goes out on its own schedule, so each poll flushes again until the upload
        // appears or 10 s pass.
        waitFor("notification_token event", () -> !sentEvents("notification_token").isEmpty());
        assertTrue(last(sentEvents("notification_token")).contains("Authorized"));

        // A known token goes to a callback set later, and a new request answers with it again.
        List<String> late = new ArrayList<>();
        SayKit.Callbacks.setNotificationTokenReceivedCallback(late::add);
        idleMain();
        // Setting the late callback already delivered the known token once; this request then
        // answers with push-token-1 again, not push-token-2, so a token already held is reused.
        PushTokenService.token = "push-token-2";
        SayKit.requestNotificationToken();
        idleMain();
        assertEquals(List.of("push-token-1", "push-token-1"), late);
    }

    @Test
    public void notificationPermissionIsAskedAfterInitUnlessTheGameAsksItself() throws Exception {
        // With customNotificationRequest true, initialization must not ask for the notification
        // permission.
        SayKit.initIfNeeded(BridgeJsonParser.INSTANCE.parseSayKitConfig("{\"appKey\":\"k\",\"customNotificationRequest\":true}"), null);
        awaitInitialized();
        idleMain();
        assertNull(shadowOf(activity).getLastRequestedPermission());

        // Putting the init state back lets the second initSayKit run a full init with the default
        // config, which has no customNotificationRequest.
        resetSayKit();
        List<String> received = new ArrayList<>();
        SayKit.Callbacks.setNotificationTokenReceivedCallback(received::add);
        initSayKit();
        idleMain();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(List.of(Manifest.permission.POST_NOTIFICATIONS), List.of(request.requestedPermissions));
        // Once the grant result is fed back through the activity, the token reaches the callback
        // that was set before init.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        idleMain();
        assertEquals(List.of("push-token-1"), received);
    }

    @Test
    public void deniedTokenIsNullAndEmpty() {
        initSayKit();
        // A null token from the push service is how a denial is produced here: the callback gets
        // null exactly once, while getNotificationToken returns "".
        PushTokenService.token = null;
        List<String> received = new ArrayList<>();
        SayKit.Callbacks.setNotificationTokenReceivedCallback(received::add);
        SayKit.requestNotificationToken();
        idleMain();
        assertEquals(1, received.size());
        assertNull(received.get(0));
        assertEquals("", SayKit.getNotificationToken());
        waitFor("denied event", () -> !sentEvents("notification_token").isEmpty());
        assertTrue(last(sentEvents("notification_token")).contains("Denied"));
    }

    @Test
    public void ratePopupRunsTheReviewAndStatusFollowsItsResult() throws Exception {
        initSayKit();
        // Clearing earlier log lines makes the "review failed" match below come only from this
        // popup.
        ShadowLog.clear();
        assertFalse(SayKit.getRateAppStatus());
        // true means the popup was started; the failure comes later and leaves the status false.
        assertTrue(SayKit.showRateAppPopup());
        // Robolectric has no Play Store: the review flow fails, so the app does not count as rated.
        waitFor("review result", () -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("review failed")));
        assertFalse(SayKit.getRateAppStatus());

        // A review that runs to its end counts the app as rated, and the popup is not asked for again.
        Field manager = ReviewRunner.class.getDeclaredField("manager");
        manager.setAccessible(true);
        // ReviewRunner's private manager is replaced on the live instance from the service
        // locator, so the next review uses FakeReviewManager, whose flow completes.
        manager.set(ServiceLocator.INSTANCE.getReviewRunner().getValue(), new FakeReviewManager(activity));
        assertTrue(SayKit.showCustomRateAppPopup(5));
        waitFor("rated", SayKit::getRateAppStatus);
        restart();
        // After restart the rated status comes from storage, and because of it showRateAppPopup
        // now returns false.
        assertTrue(SayKit.getRateAppStatus());
        assertFalse(SayKit.showRateAppPopup());
    }

    @Test
    public void overriddenLanguageIsReportedSentAndKept() throws Exception {
        initSayKit();
        SayKit.overrideLanguage(SayKitLanguage.German);
        // The override takes effect in memory immediately, while its event is uploaded later,
        // hence the waitFor.
        assertEquals(SayKitLanguage.German, SayKit.getCurrentLanguage());
        waitFor("override_language event", () -> !sentEvents("override_language").isEmpty());
        // The count is kept so the end of the test can show that the repeated override added no
        // event.
        List<String> sent = sentEvents("override_language");
        assertTrue(last(sent).contains("\"param1\":15"));

        // The same language again sends nothing more; changeLanguage is in memory only.
        SayKit.overrideLanguage(SayKitLanguage.German);
        SayKit.Debug.changeLanguage(SayKitLanguage.French);
        assertEquals(SayKitLanguage.French, SayKit.getCurrentLanguage());
        restart();
        // PremiumManager reads German back from storage after restart, so the French change was
        // never written.
        assertEquals(SayKitLanguage.German, PremiumManager.INSTANCE.getLanguage());
        idleMain();
        assertEquals(sent.size(), sentEvents("override_language").size());
    }

    @Test
    public void localizationFollowsLanguageFillsValuesAndMissesUnknownKeys() {
        // Replaces the default config for this test: welcome has en and de texts, while score has
        // only an en text with {1} and {2} placeholders.
        serve("/config.json", "{\"game_messages\":[{\"id\":\"welcome\",\"text\":{\"en\":\"Welcome\",\"de\":\"Willkommen\"}},"
                + "{\"id\":\"score\",\"text\":{\"en\":\"Score {1} of {2}\"}}]}");
        initSayKit();
        SayKit.overrideLanguage(SayKitLanguage.German);

        // The five arguments after the key fill placeholders {1} to {5} in order; null leaves a
        // slot unused.
        SayKitLocalization welcome = SayKit.getLocalization("welcome", null, null, null, null, null);
        assertTrue(welcome instanceof SayKitLocalization.Translated);
        assertEquals("Willkommen", ((SayKitLocalization.Translated) welcome).getText());

        SayKitLocalization score = SayKit.getLocalization("score", "7", "10", null, null, null);
        // score has no de text, so in German it falls back to en and comes back as Default, still
        // filled: "Score {1} of {2}" with "7" and "10" gives "Score 7 of 10".
        assertTrue(score instanceof SayKitLocalization.Default);
        assertEquals("Score 7 of 10", ((SayKitLocalization.Default) score).getText());

        SayKitLocalization unknown = SayKit.getLocalization("nope", "1", null, null, null, null);
        // An unknown key comes back as NotFound, which still carries the key that was asked for.
        assertTrue(unknown instanceof SayKitLocalization.NotFound);
        assertEquals("nope", unknown.getKey());
        assertTrue(SayKit.hasLocalization("score"));
        assertFalse(SayKit.hasLocalization("nope"));
    }

    @Test
    public void linksAndSubscriptionIntentCarryTheGivenValues() {
        initSayKit();
        // Links start from the mock server root because the fixture set pellevan.server to it.
        String base = server.url("/").toString();
        assertEquals(base + "privacy", SayKit.getPrivacyPolicyLink());
        String support = SayKit.openSupportPage("vip faq");
        // The support link puts app_key from sayKitConfig first and the extra text last, with the
        // space encoded as %20.
        assertTrue(support, support.startsWith(base + "support?app_key=test-app-key&"));
        assertTrue(support, support.endsWith("&extra=vip%20faq"));
        assertTrue(support, SayKit.Version.App.Name.getFull().length() > 0);

        SayKit.openGooglePlaySubscriptionCenter("gold.monthly");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The subscription intent carries the sku and the app's package as query parameters of its
        // data URI.
        assertEquals("gold.monthly", intent.getData().getQueryParameter("sku"));
        assertEquals(activity.getPackageName(), intent.getData().getQueryParameter("package"));
    }

    @Test
    public void inAppCheckCallsBackForUnpaidPaidAndMalformedJson() throws Exception {
        initSayKit();
        String purchase = "{\"price\":1.99,\"currency\":\"USD\",\"transaction_id\":\"t-1\"}";
        List<String> answers = new ArrayList<>();
        SayKit.checkInAppProduct(purchase, answers::add);
        waitFor("unpaid answer", () -> answers.size() == 1);
        // An unpaid purchase is answered with an empty string, not with null.
        assertEquals("", answers.get(0));

        setStatic(PurchaseVerifier.class, "paid", true);
        SayKit.checkInAppProduct(purchase, answers::add);
        waitFor("paid answer", () -> answers.size() == 2);
        assertTrue(answers.get(1), answers.get(1).contains("\"TransactionId\":\"t-1\""));
        // The paid answer is JSON that carries the transaction id and a token built from it, "t-1"
        // giving "iap-t-1", and the purchase tracker keeps exactly that string.
        assertTrue(answers.get(1), answers.get(1).contains("\"AdjustToken\":\"iap-t-1\""));
        assertEquals(answers.get(1), ServiceLocator.INSTANCE.getPurchaseTracker().getValue().getInfo());

        // Malformed input also gets "" through the callback instead of an exception escaping from
        // the call.
        SayKit.checkInAppProduct("{not json", answers::add);
        waitFor("malformed answer", () -> answers.size() == 3);
        assertEquals("", answers.get(2));
    }

    @Test
    public void catalogueShowAndOfferSendTheirEvents() {
        initSayKit();
        List<String> events = new ArrayList<>();
        // Registered before show so that both the show event and the offer event are recorded,
        // each as source/event.
        CatalogueWrapper.registerEventCallback(new CatalogueManager.EventCallback() {
            @Override
            public void onEvent(String source, String event) {
                events.add(source + "/" + event);
            }
        });
        List<Boolean> shown = new ArrayList<>();
        SayKit.NonPublic.SayCatalogue.show("shop", null, shown::add);
        waitFor("shown callback", () -> !shown.isEmpty());
        assertEquals(List.of(true), shown);
        SayKit.NonPublic.SayCatalogue.trackOffer("daily_deal");
        // Waiting for two entries covers the show event as well, whose timing relative to the
        // shown callback is not assumed.
        waitFor("offer event", () -> events.size() == 2);
        assertEquals(List.of("shop/show", "daily_deal/offer"), events);
    }

    @Test
    public void crashAndAnalyticsCallsReachTheirServices() {
        // There is no initSayKit here, so these calls reach their services without SayKit being
        // initialized.
        SayKit.setCrashlyticsParam("level", "12");
        SayKit.logCrashlytics("boss fight");
        RuntimeException failure = new RuntimeException("boom");
        SayKit.logCrashlyticsException(failure);
        assertEquals("12", CrashService.keys.get("level"));
        assertEquals(List.of("boss fight"), CrashService.logs);
        assertEquals(List.of(failure), CrashService.exceptions);

        Bundle params = new Bundle();
        params.putString("item", "sword");
        // The amount is added to the params under "value" next to the caller's own entries, and
        // with a null bundle the value 0 is still recorded.
        SayKit.logFacebookEvent("purchase", 2.5f, params);
        SayKit.logFirebaseEvent("level_up", 0f, null);
        SayKit.setFirebaseUserProperty("segment", "whale");
        assertTrue(SayKit.isFacebookSdkInitialized());
        assertEquals(List.of("purchase"), FacebookAnalytics.names);
        assertEquals(2.5f, FacebookAnalytics.params.get(0).getFloat("value"), 0f);
        assertEquals("sword", FacebookAnalytics.params.get(0).getString("item"));
        assertEquals(List.of("level_up"), FirebaseAnalytics.names);
        assertEquals(0f, FirebaseAnalytics.params.get(0).getFloat("value"), 0f);
        assertEquals("whale", FirebaseAnalytics.userProperties.get("segment"));
    }

    @Test
    public void logsSwitchOffAndOn() {
        ShadowLog.clear();
        // Before init, getBackgroundBannerSize writes a "not initialized" line under the SayKit
        // tag, but only while logs are on.
        SayKit.Debug.setLogsEnabled(false);
        SayKit.getBackgroundBannerSize();
        assertTrue(ShadowLog.getLogsForTag("SayKit").isEmpty());
        SayKit.Debug.setLogsEnabled(true);
        SayKit.getBackgroundBannerSize();
        // get(0) works because the call made with logs off wrote nothing after ShadowLog.clear.
        assertTrue(ShadowLog.getLogsForTag("SayKit").get(0).msg.contains("[backgroundBannerSize] SayKit is not initialized"));
    }

    @Test
    public void thermalStateReportsTheTrackedState() {
        initSayKit();
        PowerManager power = (PowerManager) activity.getApplication().getSystemService(Context.POWER_SERVICE);
        // SayKit follows thermal changes on its own, so the test polls until getThermalState
        // reports "severe" and until its sk_thermal_state event has been uploaded.
        shadowOf(power).setCurrentThermalStatus(PowerManager.THERMAL_STATUS_SEVERE);
        waitFor("severe", () -> SayKit.Debug.getThermalState().equals("severe"));
        waitFor("sk_thermal_state event", () -> !sentEvents("sk_thermal_state").isEmpty());
    }
}
