/*
 * Tests SayKit start-up against a served config. The tests cover the init states reported, how a
 * remote config update or migration merges the answer into the config in force section by section,
 * and the fallback to the saved config file when the request fails. They also cover replacing an
 * unreadable saved file, and what runtime info, versions, crash tracking and ANR checks report.
 * Each test inits through the base class helpers, then inspects SayKit's getters,
 * InitStateHolder's config and the requests to /config.json and /events.
 */
package pellevan.saykit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.pm.PackageInfo;
import android.os.Build;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;

import pellevan.saykit.core.AdPlace;
import pellevan.saykit.core.InitStateHolder;
import pellevan.saykit.core.Scheduler;

/**
 * Init against the config server stand-in, remote config update and migration, runtime info and
 * versions.
 */
public class InitTest extends SayKitTestBase {

    @Test
    public void initFetchesServedConfigAndReportsEachState() throws Exception {
        // Before init every getter gives its default: NotInitialized, -1 for both timestamps, no
        // GDPR and an empty game config.
        assertEquals(SayKitInitState.NotInitialized, SayKit.getInitState());
        assertEquals(-1, SayKit.getRequestConfigTimestamp());
        assertEquals(-1, SayKit.getSubscriptionExpirationTimestamp());
        assertFalse(SayKit.isGdprApplicable());
        assertTrue(SayKit.getGameConfig().isEmpty());

        List<SayKitInitState> states = new ArrayList<>();
        SayKit.Callbacks.setInitStateChangedCallback(states::add);
        initSayKit();
        // The state callbacks may come after initSayKit returns, so the test waits for both.
        waitFor("both states reported", () -> states.size() == 2);

        assertEquals(List.of(SayKitInitState.Initializing, SayKitInitState.Initialized), states);
        assertEquals(1, requestsTo("/config.json").size());
        // The config request's path carries the app key from the test's SayKit config.
        assertTrue(requestsTo("/config.json").get(0).getPath().contains("app_key=test-app-key"));
        assertEquals(1700000000, SayKit.getRequestConfigTimestamp());
        assertEquals(1800000000, SayKit.getSubscriptionExpirationTimestamp());
        assertTrue(SayKit.isGdprApplicable());
        assertEquals("normal", SayKit.getGameConfig().get("difficulty"));
        // Gson reads JSON numbers in an untyped map as Double, so lives is compared as a Number.
        assertEquals(3.0, ((Number) SayKit.getGameConfig().get("lives")).doubleValue(), 0);
        assertEquals(3, InitStateHolder.INSTANCE.config().getAds_places().size());
        // The config in force is saved where remoteConfigPath points.
        String saved = read(new File(SayKit.getRemoteConfigPath()));
        assertTrue(saved.contains("1700000000") && saved.contains("\"difficulty\":\"normal\""));

        // initIfNeeded runs the start-up once.
        SayKit.initIfNeeded(sayKitConfig(), null);
        // The sleep gives a second start-up time to send a request; still only one is recorded.
        Thread.sleep(200);
        assertEquals(1, requestsTo("/config.json").size());
    }

    @Test
    public void remoteConfigUpdateMergesChangedAnswerAndCallsBack() {
        initSayKit();
        AtomicInteger updates = new AtomicInteger();
        SayKit.Callbacks.setRemoteConfigUpdatedCallback(false, updates::incrementAndGet);
        serve("/config.json", "{"
                + "\"ads_places\": [{\"place\": \"level_end\", \"group\": \"held\"}, {\"place\": \"new_place\", \"group\": \"inter\"}],"
                + "\"ads_settings\": {\"banner_bg_padding\": 8},"
                + "\"runtime\": {\"timestamp\": 1700000500},"
                + "\"game_settings\": {\"lives\": 5, \"bonus\": \"x\"}}");

        // Returns true because SayKit is initialized; the merge happens later and is signalled by
        // the callback.
        assertTrue(SayKit.requestRemoteConfigUpdate());
        waitFor("updated-callback", () -> updates.get() == 1);

        // Lists: matching entries are replaced, the answer's entries go last in its order.
        List<String> places = new ArrayList<>();
        for (AdPlace place : InitStateHolder.INSTANCE.config().getAds_places()) {
            places.add(place.getPlace() + ":" + place.getGroup());
        }
        // The default places keep their order, except that level_end is dropped from its place;
        // the answer's level_end and new_place follow at the end.
        assertEquals(List.of("start_inter:held", "reward:rewarded", "level_end:held", "new_place:inter"), places);
        // ads_settings: only the keys sent change.
        assertEquals(8, InitStateHolder.INSTANCE.config().getAds_settings().getBanner_bg_padding());
        assertEquals("#000000", InitStateHolder.INSTANCE.config().getAds_settings().getBanner_bg_color());
        // runtime is replaced whole: keys the answer lacks fall back to RuntimeConfig's defaults.
        assertEquals(1700000500, SayKit.getRequestConfigTimestamp());
        // The answer's runtime has only a timestamp, so subscription expiry drops from 1800000000
        // to 0 and GDPR applicability to false.
        assertEquals(0, SayKit.getSubscriptionExpirationTimestamp());
        assertFalse(SayKit.isGdprApplicable());
        assertEquals(1, InitStateHolder.INSTANCE.config().getRuntime().getStatus());
        // game_settings: new keys win, old ones stay.
        assertEquals("normal", SayKit.getGameConfig().get("difficulty"));
        assertEquals(5.0, ((Number) SayKit.getGameConfig().get("lives")).doubleValue(), 0);
        assertEquals("x", SayKit.getGameConfig().get("bonus"));
        // The merged config is what is saved.
        assertTrue(read(new File(SayKit.getRemoteConfigPath())).contains("new_place"));
    }

    @Test
    public void servedConfigLackingSectionsKeepsTheirDefaults() {
        serve("/config.json", "{\"game_settings\": {\"lives\": 1}}");
        initSayKit();

        // Timestamp 0 here, against -1 before init, shows an initialized config with default
        // runtime values.
        assertEquals(0, SayKit.getRequestConfigTimestamp());
        assertFalse(SayKit.isGdprApplicable());
        assertTrue(InitStateHolder.INSTANCE.config().getAds_places().isEmpty());
        assertEquals(1, InitStateHolder.INSTANCE.config().getRuntime().getStatus());
        assertEquals(0, InitStateHolder.INSTANCE.config().getSettings().getAnr_service_enabled());
        assertEquals(1.0, ((Number) SayKit.getGameConfig().get("lives")).doubleValue(), 0);
    }

    @Test
    public void failedRequestStillInitializesFromSavedConfig() throws Exception {
        // The saved file's path is available before init, so the file can be written before SayKit
        // starts.
        File saved = new File(SayKit.getRemoteConfigPath());
        saved.getParentFile().mkdirs();
        Files.write(saved.toPath(), "{\"runtime\": {\"timestamp\": 42, \"gdpr_applicable\": 1}, \"game_settings\": {\"saved\": \"yes\"}}".getBytes(StandardCharsets.UTF_8));
        // With the request failing, init has only the saved file to go on.
        serveError("/config.json", 500);
        AtomicInteger updates = new AtomicInteger();
        // The wait below expects this callback during init as well, when it is registered with
        // true.
        SayKit.Callbacks.setRemoteConfigUpdatedCallback(true, updates::incrementAndGet);

        initSayKit();
        waitFor("updated-callback in init", () -> updates.get() == 1);

        assertEquals(42, SayKit.getRequestConfigTimestamp());
        assertTrue(SayKit.isGdprApplicable());
        assertEquals("yes", SayKit.getGameConfig().get("saved"));
        // An update that gets no answer merges nothing and does not call back.
        assertTrue(SayKit.requestRemoteConfigUpdate());
        // Waits for the update's request, then idles the main looper, so that any callback posted
        // there would have run before the count is checked.
        waitFor("second request", () -> requestsTo("/config.json").size() == 2);
        idleMain();
        assertEquals(1, updates.get());
    }

    @Test
    public void unreadableSavedConfigIsDroppedAndServerAnswerUsed() throws Exception {
        File saved = new File(SayKit.getRemoteConfigPath());
        saved.getParentFile().mkdirs();
        Files.write(saved.toPath(), "not json".getBytes(StandardCharsets.UTF_8));

        initSayKit();

        assertEquals(1700000000, SayKit.getRequestConfigTimestamp());
        // The unreadable file is overwritten with the server's answer.
        assertTrue(read(saved).contains("1700000000"));
    }

    @Test
    public void updateBeforeInitIsRefusedAndMigrationSendsSourceVersion() {
        assertFalse(SayKit.requestRemoteConfigUpdate());
        // A refused update sends nothing at all; requests holds every request recorded so far.
        assertTrue(requests.isEmpty());

        initSayKit();
        AtomicInteger updates = new AtomicInteger();
        SayKit.Callbacks.setRemoteConfigUpdatedCallback(false, updates::incrementAndGet);
        serve("/config.json", "{\"game_settings\": {\"migrated\": \"1.2\"}}");
        SayKit.requestConfigMigration("1.2");
        waitFor("migration callback", () -> updates.get() == 1);

        // The migration is the second config request, after init's, and its path carries the
        // source version.
        assertTrue(requestsTo("/config.json").get(1).getPath().contains("source_version=1.2"));
        assertEquals("1.2", SayKit.getGameConfig().get("migrated"));
        // The migration's answer is merged like an update: difficulty from the first answer stays.
        assertEquals("normal", SayKit.getGameConfig().get("difficulty"));
    }

    @Test
    public void runtimeInfoAndVersionsReportDeviceAndApp() throws Exception {
        initSayKit();
        PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);

        assertEquals(Build.MODEL, SayKit.RuntimeInfo.getDeviceModel());
        assertTrue(SayKit.RuntimeInfo.getDeviceOs().contains(Build.VERSION.RELEASE));
        assertEquals(Locale.getDefault().getLanguage(), SayKit.RuntimeInfo.getLanguage());
        // A null versionName is reported as an empty string.
        assertEquals(info.versionName == null ? "" : info.versionName, SayKit.RuntimeInfo.getAppVersion());
        String deviceId = SayKit.RuntimeInfo.getDeviceId();
        assertFalse(deviceId.isEmpty());
        // The device id is the same on every call.
        assertEquals(deviceId, SayKit.RuntimeInfo.getDeviceId());
        assertEquals(info.versionCode, SayKit.Version.App.getCode());
        assertEquals(SayKit.RuntimeInfo.getAppVersion(), SayKit.Version.App.Name.getOriginal());
    }

    @Test
    public void startUpInstallsCrashTrackingAndSendsLanguageEvent() {
        // The handler in place before the test is restored in finally, so the one SayKit installs
        // does not carry over into later tests.
        Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> handedOn = new ArrayList<>();
        // A recording handler is set before init, so SayKit's handler has one to hand crashes on
        // to.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> handedOn.add(e));
        try {
            initSayKit();
            RuntimeException crash = new RuntimeException("boom");
            // Calls the installed handler directly instead of throwing, so the test thread keeps
            // running.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
            // The crash tracker's handler reports the crash, then hands it to the handler set before.
            assertEquals(List.of(crash), handedOn);
            // A crash event carries the exception's message as its extra.
            waitFor("crash and language events", () -> posted().contains("crash:boom") && posted().contains("language:en"));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(original);
        }
    }

    @Test
    public void anrChecksGoOnAfterAReport() throws Exception {
        // Turns ANR checks on with a timeout of 5.
        serve("/config.json", "{\"settings\": {\"anr_service_enabled\": 1, \"anr_service_timeout\": 5}}");
        SayKit.initIfNeeded(sayKitConfig(), null);
        // The scheduler's static executor is fetched by reflection so that the checks can be
        // stopped at the end.
        Field executor = Scheduler.class.getDeclaredField("executor");
        executor.setAccessible(true);
        try {
            // The main thread is not run from here on, so every check (5 s apart) finds it blocked.
            long end = System.currentTimeMillis() + 20_000;
            // Polls every 100 ms for two anr events and fails after 20 seconds; a second report
            // shows checking went on after the first.
            while (posted().stream().filter(e -> e.startsWith("anr:")).count() < 2) {
                assertTrue("a second ANR report", System.currentTimeMillis() < end);
                Thread.sleep(100);
            }
        } finally {
            // The checks go on for good: end them, so that they report into no later test.
            ((ExecutorService) executor.get(null)).shutdownNow();
        }
    }

    /** The events posted so far, as "event:extra". */
    private List<String> posted() {
        // Flattens every /events post into "event:extra" strings, in order, so tests can check for
        // an event with contains.
        List<String> events = new ArrayList<>();
        for (RecordedRequest request : requestsTo("/events")) {
            for (JsonElement event : JsonParser.parseString(request.getBody().copy().readUtf8()).getAsJsonArray()) {
                events.add(event.getAsJsonObject().get("event").getAsString() + ":" + event.getAsJsonObject().get("extra").getAsString());
            }
        }
        return events;
    }

    /**
     * Reads the whole file as UTF-8 and wraps any exception, so callers and lambdas need not
     * declare checked exceptions.
     */
    private static String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
