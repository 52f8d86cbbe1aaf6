/*
 * Drives SayKit's tracking calls and checks what reaches the events endpoint. posted() parses each
 * recorded POST to /events as a JSON array and flattens them into one ordered list. find() and
 * arrived() search that list by event name and an optional extra. Events are queued and sent in
 * batches, so tests wait with arrived() on one event and then look up the events queued before it.
 * resetSayKit zeroes AnalyticsTracker's static level and balance counters so every test starts
 * from level 0 and empty balances. Reflection reaches into live objects such as the endpoint's
 * handler and the memory logger, which outlive a single test.
 */
package pellevan.saykit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import by.pellevan.SayEndpoint;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;

import pellevan.saykit.core.AdRequest;
import pellevan.saykit.core.AdapterContextFactory;
import pellevan.saykit.core.AnalyticsTracker;
import pellevan.saykit.core.MemoryStatsLogger;
import pellevan.saykit.core.SayEndpointFactory;
import pellevan.saykit.core.ServiceLocator;
import pellevan.saykit.core.TimedAdapterContext;

/**
 * Analytics and memory: SayKit's track calls (and custom network loads' sk_adapter_load) arrive
 * at the events server stand-in (posts to /events, each a JSON array of events) with their values.
 */
public class EventsTest extends SayKitTestBase {

    /**
     * Runs the base reset first, then clears the tracker's static counters. Without this, a level,
     * overridden level or balance left by an earlier test would show up in this test's level,
     * hcurrency and scurrency fields.
     */
    @Override
    protected void resetSayKit() throws Exception {
        super.resetSayKit();
        setStatic(AnalyticsTracker.class, "level", 0);
        setStatic(AnalyticsTracker.class, "overriddenLevel", 0);
        setStatic(AnalyticsTracker.class, "softBalance", 0);
        setStatic(AnalyticsTracker.class, "hardBalance", 0);
    }

    /** Every event posted to the events server so far, in order. */
    private List<JsonObject> posted() {
        List<JsonObject> events = new ArrayList<>();
        // Reads every recorded request to /events in arrival order. copy() reads a copy of the
        // body buffer, so a later call to posted() can still read the same bodies.
        for (RecordedRequest request : requestsTo("/events")) {
            // Every events request must be a POST; any other method fails the test here, even when
            // the caller is only searching.
            assertEquals("POST", request.getMethod());
            for (JsonElement event : JsonParser.parseString(request.getBody().copy().readUtf8()).getAsJsonArray()) {
                events.add(event.getAsJsonObject());
            }
        }
        return events;
    }

    /**
     * Returns the first posted event with the given name whose extra equals the given one, or null
     * when none match; a null extra matches any extra. It rereads all requests on each call, so it
     * also sees events posted since the last call.
     */
    private JsonObject find(String name, String extra) {
        for (JsonObject event : posted()) {
            if (event.get("event").getAsString().equals(name) && (extra == null || event.get("extra").getAsString().equals(extra))) {
                return event;
            }
        }
        return null;
    }

    /** Waits until the event arrives and returns it. */
    private JsonObject arrived(String name, String extra) {
        // Polls find until the event shows up, then looks it up once more to return it, because
        // the waiting lambda only yields a boolean.
        waitFor(name + " posted", () -> find(name, extra) != null);
        return find(name, extra);
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the runtime class itself, so a field declared in a
        // superclass is not found and NoSuchFieldException is thrown.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /**
     * Checks an event's four numeric params and three strings in one call. A field missing from
     * the event makes get return null, so the test fails with a NullPointerException rather than
     * an assertion message.
     */
    private static void assertFields(JsonObject event, int p1, int p2, int p3, int p4, String extra, String extra2, String tag) {
        assertEquals(p1, event.get("param1").getAsInt());
        assertEquals(p2, event.get("param2").getAsInt());
        assertEquals(p3, event.get("param3").getAsInt());
        assertEquals(p4, event.get("param4").getAsInt());
        assertEquals(extra, event.get("extra").getAsString());
        assertEquals(extra2, event.get("extra2").getAsString());
        assertEquals(tag, event.get("tag").getAsString());
    }

    @Test
    public void trackCallsArriveWithTheirValues() {
        SayKit.trackEvent("game_event", 1, 2, 3, 4, "e1", "e2", "t");
        // Null strings are expected to arrive as empty strings, as the null_strings assertion
        // below shows.
        SayKit.trackEvent("null_strings", 0, 0, 0, 0, null, null, null);
        SayKit.trackChunkCompleted(Collections.singletonMap("stars", 3));
        SayKit.trackClick("shop", "buy");
        // An empty first argument gives just "play" as extra, while "shop" and "buy" are joined
        // into "shop:buy".
        SayKit.trackClick("", "play");
        SayKit.trackItem("sword", 2, SayKitItemSourceType.Reward, "rare");
        SayKit.trackTutorialCompleted();
        SayKit.trackLevelStarted(7, 100, 3, "x1", "x2", "lt");

        // Only the last call's event is waited for. The other seven were queued before it, so they
        // are looked up without waiting.
        JsonObject level = arrived("level_started", "x1");
        // The level goes into param1 as well as level: 7, 100 and 3 fill param1 to param3, and
        // param4 stays 0.
        assertFields(level, 7, 100, 3, 0, "x1", "x2", "lt");
        assertEquals(7, level.get("level").getAsInt());
        assertEquals(SayKit.RuntimeInfo.getDeviceModel(), level.get("device_name").getAsString());
        assertEquals(SayKit.RuntimeInfo.getDeviceOs(), level.get("device_os").getAsString());
        assertEquals(SayKit.RuntimeInfo.getAppVersion(), level.get("version").getAsString());
        assertFalse(level.get("session").getAsString().isEmpty());
        // time must be a local date and time in yyyy-MM-dd HH:mm:ss form, with no zone and no
        // milliseconds.
        assertTrue(level.get("time").getAsString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));

        assertFields(find("game_event", null), 1, 2, 3, 4, "e1", "e2", "t");
        assertFields(find("null_strings", null), 0, 0, 0, 0, "", "", "");
        // The map passed to trackChunkCompleted arrives serialized as a JSON string in extra.
        assertEquals("{\"stars\":3}", find("chunk_completed", null).get("extra").getAsString());
        assertFields(find("click", "shop:buy"), 0, 0, 0, 0, "shop:buy", "", "");
        assertFields(find("click", "play"), 0, 0, 0, 0, "play", "", "");
        // The item amount goes in param1 and the source type's code in param2.
        assertFields(find("item", "sword"), 2, SayKitItemSourceType.Reward.getCode(), 0, 0, "sword", "rare", "");
        assertFields(find("tutorial_completed", null), 0, 0, 0, 0, "", "", "");
        // One session, numbered in the order of the calls; the level applies from its event on.
        int sequence = find("game_event", null).get("sequence").getAsInt();
        // game_event is the first of the eight calls and level_started the eighth, so with one
        // number per call the sequence differs by 7.
        assertEquals(sequence + 7, level.get("sequence").getAsInt());
        // The item was tracked before trackLevelStarted(7, ...), so it still carries the reset
        // level 0.
        assertEquals(0, find("item", "sword").get("level").getAsInt());
        assertEquals(level.get("session"), find("click", "play").get("session"));
    }

    @Test
    public void balancesFollowIncomeAndOutcome() {
        SayKit.trackHardIncome(5, 20, "shop", null);
        SayKit.trackHardOutcome(3, 25, "upgrade", "x");
        SayKit.trackSoftIncome(4, 10, null, null);
        SayKit.trackLevelCompleted(1, 0, 0, null, null, null);

        // Reported balances are the second argument plus the amount for income, and minus it for
        // outcome: hard income 20 + 5 = 25, hard outcome 25 - 3 = 22, soft income 10 + 4 = 14.
        // Each event also carries the other currency's latest balance.
        JsonObject income = arrived("hard_income", "shop");
        assertFields(income, 5, 20, 0, 0, "shop", "", "");
        assertEquals(25, income.get("hcurrency").getAsInt());
        // No soft income has been tracked yet, so the soft balance is still the reset 0.
        assertEquals(0, income.get("scurrency").getAsInt());
        JsonObject outcome = find("hard_outcome", "upgrade");
        assertFields(outcome, 3, 25, 0, 0, "upgrade", "x", "");
        assertEquals(22, outcome.get("hcurrency").getAsInt());
        // The null extra arrives as "", so the soft income event is found by an empty extra.
        JsonObject soft = find("soft_income", "");
        assertEquals(14, soft.get("scurrency").getAsInt());
        // Soft income carries the hard balance last set by the outcome, 22.
        assertEquals(22, soft.get("hcurrency").getAsInt());
    }

    @Test
    public void overriddenLevelReplacesTheCurrentOne() {
        SayKit.trackLevelStarted(4, 0, 0, "a", null, null);
        // While overridden to 9, events report level 9 instead of the level from the latest level
        // call; param1 still keeps the passed 5.
        SayKit.Debug.overrideTrackLevel(9);
        SayKit.trackLevelFailed(5, 0, 0, "b", null, null);
        // Overriding with 0 turns the override off, so the next level_started reports its own
        // level, 6.
        SayKit.Debug.overrideTrackLevel(0);
        SayKit.trackLevelStarted(6, 0, 0, "c", null, null);

        assertEquals(4, arrived("level_started", "a").get("level").getAsInt());
        JsonObject failed = arrived("level_failed", "b");
        assertEquals(9, failed.get("level").getAsInt());
        assertEquals(5, failed.get("param1").getAsInt());
        assertEquals(6, arrived("level_started", "c").get("level").getAsInt());
    }

    @Test
    public void queuedEventsGoWithTheNextFlushOrAfterAWhile() throws Exception {
        SayKit.trackScreen("menu");
        // A screen event is queued rather than sent at once: 300 ms later nothing has been posted.
        Thread.sleep(300);
        assertNull(find("screen", "menu"));
        // trackApplicationLoaded sends the queue along, so app_start and the waiting screen event
        // go out together.
        SayKit.trackApplicationLoaded();
        arrived("app_start", null);
        // Both went in one post, in order.
        List<JsonObject> events = posted();
        assertEquals("screen", events.get(events.size() - 2).get("event").getAsString());

        // The endpoint lives on from an earlier test, but the runner clears its thread's queue
        // between tests: start its periodic post again, as at start-up.
        SayEndpoint endpoint = (SayEndpoint) field(ServiceLocator.getSayEndpoint().getValue(), "endpoint");
        endpoint.start();
        SayKit.trackScreen("shop");
        Thread.sleep(300);
        assertNull(find("screen", "shop"));
        // Moves the main looper's clock on by 16 seconds, taken as long enough for the periodic
        // post to fall due. The endpoint's own handler looper is then idled too, so that a post
        // scheduled there actually runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        shadowOf(((Handler) field(endpoint, "handler")).getLooper()).idle();
        arrived("screen", "shop");
    }

    @Test
    public void queuedEventIsPostedAfterARestart() {
        // A run that ends before its post (as at a crash): the queued event is kept in the app's files.
        SayEndpointFactory.create(ServiceLocator.getContext()).sendEvent(false, false, "events", "{\"event\":\"crash\",\"extra\":\"kept\"}");
        // The next start posts it.
        SayEndpointFactory.create(ServiceLocator.getContext());
        // arrived polls, so the start-up post may happen after create returns and still be seen.
        arrived("crash", "kept");
    }

    @Test
    public void failedPostKeepsItsEvents() {
        // The first post is answered with 503, so its level_started event has to stay queued for a
        // later post.
        serveError("/events", 503);
        SayKit.trackLevelStarted(2, 0, 0, "kept", null, null);
        // Waits until the failing post is recorded before the server is switched to succeed;
        // otherwise the first post might already succeed.
        waitFor("first post", () -> !requestsTo("/events").isEmpty());
        serve("/events", "{}");
        SayKit.trackLevelCompleted(2, 0, 0, "next", null, null);
        waitFor("both posted", () -> requestsTo("/events").size() >= 2);
        List<String> extras = new ArrayList<>();
        // Reads only the second request, the one that should hold both the kept event and the new
        // one.
        for (JsonElement event : JsonParser.parseString(requestsTo("/events").get(1).getBody().copy().readUtf8()).getAsJsonArray()) {
            extras.add(event.getAsJsonObject().get("extra").getAsString());
        }
        // indexOf gives -1 when an extra is missing. The check therefore needs "kept" present and
        // before "next", and "next" present too, since its index must exceed a non-negative one.
        // The message shows the extras on failure.
        assertTrue(extras.toString(), extras.indexOf("kept") >= 0 && extras.indexOf("kept") < extras.indexOf("next"));
    }

    @Test
    public void customNetworkLoadsReachMaxAndAreReportedWithTheirTime() throws Exception {
        initSayKit();
        // The context wraps each listener so that the time from the wrapper's creation to its load
        // result is reported.
        TimedAdapterContext context = AdapterContextFactory.create(ServiceLocator.getComponents());
        List<String> calls = new ArrayList<>();
        MaxInterstitialAdapterListener interstitial = context.createInterstitialListener(new AdRequest("inter-unit"), new MaxInterstitialAdapterListener() {
            @Override
            public void onInterstitialAdLoaded() {
                calls.add("interstitial loaded");
            }

            @Override
            public void onInterstitialAdLoadFailed(MaxAdapterError error) {
                calls.add("interstitial failed");
            }
        });
        MaxRewardedAdapterListener rewarded = context.createRewardedListener(new AdRequest("rewarded-unit"), new MaxRewardedAdapterListener() {
            @Override
            public void onRewardedAdLoaded() {
                calls.add("rewarded loaded");
            }

            @Override
            public void onRewardedAdLoadFailed(MaxAdapterError error) {
                calls.add("rewarded failed: " + error.getMessage());
            }
        });
        // The wrappers are made before this 250 ms sleep and their results come after it, so the
        // reported load time in param1 must be at least 250.
        Thread.sleep(250);
        interstitial.onInterstitialAdLoaded();
        rewarded.onRewardedAdLoadFailed(new MaxAdapterError("No fill"));
        // The wrappers pass each result on to the inner listener, the error message included.
        assertEquals(Arrays.asList("interstitial loaded", "rewarded failed: No fill"), calls);

        // Tracking app_start and waiting for it shows the earlier queued load events have been
        // posted too.
        SayKit.trackApplicationLoaded();
        arrived("app_start", null);
        // The ad unit id arrives as extra, and the result ("loaded" or the error message) as
        // extra2.
        JsonObject loaded = find("sk_adapter_load", "inter-unit");
        assertEquals("loaded", loaded.get("extra2").getAsString());
        assertTrue(loaded.toString(), loaded.get("param1").getAsInt() >= 250);
        assertEquals("No fill", find("sk_adapter_load", "rewarded-unit").get("extra2").getAsString());
    }

    @Test
    public void memoryIsTheDevicesAndIsTracked() throws Exception {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 3 GiB and 4 GiB in bytes. SayKit reports MiB, so 3 << 30 bytes gives 3072 and 4 << 30
        // gives 4096.
        memory.availMem = 3L << 30;
        memory.totalMem = 4L << 30;
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        assertEquals(3072, SayKit.getFreeMemory());
        assertEquals(4096, SayKit.getTotalMemory());
        // Before init there is no banner size, so it reports -1.
        assertEquals(-1, SayKit.getBackgroundBannerSize());
        // After init: the 50 dp banner plus the served banner_bg_padding (4 dp), at the screen's
        // dpi; a config update's padding is followed.
        initSayKit();
        idleMain();
        int dpi = activity.getResources().getDisplayMetrics().densityDpi;
        // The multiplication comes before the integer division: at 480 dpi this is 480 * 54 / 160
        // = 162 px.
        assertEquals(dpi * (50 + 4) / 160, SayKit.getBackgroundBannerSize());
        AtomicInteger updates = new AtomicInteger();
        SayKit.Callbacks.setRemoteConfigUpdatedCallback(false, updates::incrementAndGet);
        serve("/config.json", "{\"ads_settings\": {\"banner_bg_padding\": 8}}");
        SayKit.requestRemoteConfigUpdate();
        waitFor("updated-callback", () -> updates.get() == 1);
        // The padding of 8 from the update gives dpi * 58 / 160, which is 174 px at 480 dpi.
        assertEquals(dpi * (50 + 8) / 160, SayKit.getBackgroundBannerSize());

        // Total memory goes once per logger; the logger lives on from earlier tests.
        Field logged = MemoryStatsLogger.class.getDeclaredField("logged");
        logged.setAccessible(true);
        // Resetting the flag on the live logger lets this test see total_memory again, even when
        // an earlier test already logged it.
        logged.set(ServiceLocator.INSTANCE.getMemoryStatsLogger().getValue(), false);
        String deviceId = SayKit.RuntimeInfo.getDeviceId();
        assertFalse(deviceId.isEmpty());
        // Two calls are made: free_memory is sent on each, total_memory only on the first, which
        // gives the counts 2 and 1 checked below.
        SayKit.trackAvailableMemory();
        SayKit.trackAvailableMemory();
        // Tracking app_start and waiting for it shows the queued memory events have been posted.
        SayKit.trackApplicationLoaded();
        arrived("app_start", null);
        int total = 0;
        int free = 0;
        for (JsonObject event : posted()) {
            String name = event.get("event").getAsString();
            if (name.equals("total_memory")) {
                total++;
                assertEquals(4096, event.get("param1").getAsInt());
            } else if (name.equals("free_memory")) {
                free++;
                assertEquals(3072, event.get("param1").getAsInt());
                assertEquals(deviceId, event.get("device_id").getAsString());
            }
        }
        assertEquals(1, total);
        assertEquals(2, free);
    }
}
