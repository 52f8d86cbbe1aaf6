/*
 * Plays the game engine's role under Robolectric against a MockWebServer that serves files under
 * stubs/server by request path and logs each request with its body. After pointing the
 * pellevan.server property at the server, it starts the bridge activity and registers an
 * init-state callback. It then initializes SayKit from a parsed config JSON and polls the main
 * looper until init reports Initialized. Next it sends level and analytics events and waits until
 * both ad kinds report available. Finally it shows an interstitial and a rewarded ad, and reports
 * a crash whose stack frames are parsed from engine-style JSON.
 */
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pellevan.bridge.unity.BridgeJsonParser;
import pellevan.bridge.unity.SayKitBridgeActivity;
import pellevan.saykit.SayKit;
import pellevan.saykit.SayKitInitState;

/**
 * Does the Unity engine's part: starts SayKitBridgeActivity, passes the game's config JSON through
 * BridgeJsonParser to SayKit.initIfNeeded, then makes a few calls a game's scripts make, against the server
 * stand-in (a MockWebServer serving stubs/server/) and the ad stand-ins. Prints each result.
 * Run: mvn -q test -Dtest=UnityHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void run() throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The query string is dropped and, below, the leading slash too, so a request for
                // /config?x=1 reads stubs/server/config.
                String path = request.getPath().split("\\?")[0];
                String body = request.getBody().readUtf8();
                System.out.println("server <- " + request.getMethod() + " " + path + (body.isEmpty() ? "" : " " + body));
                File file = new File("stubs/server", path.substring(1));
                try {
                    // Unlike the promo example, a missing file is answered with a 404 here.
                    return file.isFile() ? new MockResponse().setBody(new String(Files.readAllBytes(file.toPath()), "UTF-8"))
                            : new MockResponse().setResponseCode(404);
                } catch (Exception e) {
                    return new MockResponse().setResponseCode(500);
                }
            }
        });
        server.start();
        System.setProperty("pellevan.server", server.url("/").toString());

        // setup() runs onCreate through onResume, and onCreate attaches the activity to SayKit, so
        // an activity is there before initIfNeeded.
        Robolectric.buildActivity(SayKitBridgeActivity.class).setup();
        // Registered before init, so state changes made during init reach the callback.
        SayKit.Callbacks.setInitStateChangedCallback(state -> System.out.println("init state: " + state));
        SayKit.initIfNeeded(BridgeJsonParser.INSTANCE.parseSayKitConfig("{\"appKey\":\"example-app-key\"}"), null);
        // waitFor gives up silently, so a failed init lets the run go on rather than hang.
        waitFor(() -> SayKit.getInitState() == SayKitInitState.Initialized);
        System.out.println("gameConfig: " + SayKit.getGameConfig());

        SayKit.trackLevelStarted(3, 0, 0, null, null, null);
        SayKit.trackLevelCompleted(3, 120, 0, null, null, null);
        SayKit.logFirebaseEvent("bonus", 1f, BridgeJsonParser.parseBundle("{\"coins\":5,\"shop\":{\"item\":\"sword\"}}"));
        System.out.println("firebase event sent with bundle");

        SayKit.Callbacks.setAdShownCallback((type, time, network, creative) ->
                System.out.println("ad shown: " + type + " " + network + " " + creative));
        // Availability needs both the placement rules and a loaded ad. If the wait times out, the
        // show calls below still run and may return false.
        waitFor(() -> SayKit.isInterstitialAvailable("level_end", 0) && SayKit.isRewardedAvailable("reward"));
        System.out.println("showInterstitial: " + SayKit.showInterstitial("level_end", 0, () -> System.out.println("interstitial closed")));
        // Runs the main-looper tasks the show queued, such as callbacks posted to the UI thread.
        idle();
        System.out.println("showRewarded: " + SayKit.showRewarded("reward", rewarded -> System.out.println("rewarded closed: " + rewarded)));
        idle();

        Throwable unityException = new Exception("NullReferenceException in PlayerController");
        // The second frame has no file or line, which exercises the parser with partial frames.
        unityException.setStackTrace(BridgeJsonParser.parseStackTraces(
                "[{\"class\":\"PlayerController\",\"method\":\"Update\",\"file\":\"PlayerController.cs\",\"line\":42},{\"class\":\"UnityEngine.Behaviour\",\"method\":\"Tick\"}]"));
        SayKit.logCrashlyticsException(unityException);
        System.out.println("crash reported with " + unityException.getStackTrace().length + " frames");

        // The sleep gives background sends time to reach the server before the last looper run and
        // the shutdown.
        Thread.sleep(500);
        idle();
        server.shutdown();
    }

    /**
     * Runs every task currently due on the paused main looper.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Checks the condition up to 1000 times, pumping the looper and sleeping 10 ms between checks,
     * so it waits at least about 10 seconds. On timeout it returns without signalling, so callers
     * must not assume the condition holds.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
    }
}
