/*
 * Runs the promo ad path end to end under Robolectric, using a MockWebServer that answers each
 * request from files under stubs/server. The server's base URL reaches the library through the
 * pellevan.server system property. The test creates an ad for a Robolectric activity and loads it,
 * pumping the main looper until the load callback fires. It then shows the ad, builds the started
 * ad screen from the captured intent and taps its close control. Every server request and callback
 * is printed, so the order of events can be read from the output.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import pellevan.saypromo.R;
import pellevan.saypromo.SayPromo;
import pellevan.saypromo.SayPromoAd;
import pellevan.saypromo.SayPromoAdLoadCallback;
import pellevan.saypromo.SayPromoAdLoadError;
import pellevan.saypromo.SayPromoAdShowCallback;
import pellevan.saypromo.SayPromoThrowable;
import pellevan.saypromo.impl.AdScreen;

/**
 * A caller of SayPromo: loads the "main" promo ad from the stand-in server (stubs/server/promo on a
 * MockWebServer), shows it, closes it, and prints what came back.
 * Run: mvn -q test -Dtest=SayPromoExample
 */
@RunWith(RobolectricTestRunner.class)
public class SayPromoExample {
    @Test
    public void loadAndShow() throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                String path = request.getRequestUrl().encodedPath();
                System.out.println("server <- " + request.getMethod() + " " + request.getPath());
                // The ad request maps to a file named by its zone query parameter: for example,
                // zone=main reads stubs/server/promo/ad/main.json. Any other path is looked up as
                // given under stubs/server.
                File file = new File("stubs/server", path.equals("/promo/ad") ? "promo/ad/" + request.getRequestUrl().queryParameter("zone") + ".json" : path);
                try {
                    // A missing file is answered with an empty body and the default 200 status,
                    // not a 404.
                    return new MockResponse().setBody(file.isFile() ? new Buffer().write(Files.readAllBytes(file.toPath())) : new Buffer());
                } catch (java.io.IOException e) {
                    // Only a failed file read gives a 500.
                    return new MockResponse().setResponseCode(500);
                }
            }
        });
        server.start();
        // Set before any SayPromo call below, so the address is in place when the load runs.
        System.setProperty("pellevan.server", server.url("/").toString());

        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        SayPromoAd ad = SayPromo.getInstance(game).createAd("main", false);
        // A one-element array lets the anonymous callback write a result the test can read. Null
        // means no callback has arrived yet.
        String[] loaded = {null};
        // This prints load()'s own return value, which is separate from the callback result that
        // arrives later.
        System.out.println("load: " + ad.load(new SayPromoAdLoadCallback() {
            @Override public void onSuccess() { loaded[0] = "onSuccess"; }
            @Override public void onError(SayPromoAdLoadError error) { loaded[0] = "onError: " + error; }
        }));
        // Robolectric's main looper runs nothing unless advanced, so each round advances it by 10
        // ms and then sleeps to let work on other threads post back. The loop has no limit, so a
        // load that never calls back hangs the test.
        while (loaded[0] == null) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        System.out.println("load callback: " + loaded[0]);

        SayPromoAdShowCallback events = new SayPromoAdShowCallback() {
            @Override public void onShow() { System.out.println("show callback: onShow"); }
            @Override public void onClick() { System.out.println("show callback: onClick"); }
            @Override public void onClose() { System.out.println("show callback: onClose"); }
            @Override public void onError(SayPromoThrowable error) { System.out.println("show callback: onError " + error); }
        };
        System.out.println("show: " + ad.show(game, events));
        // Robolectric records the activity start instead of launching it, so the started intent is
        // taken from the game activity's shadow.
        Intent screen = shadowOf(game).getNextStartedActivity();
        System.out.println("started: " + screen.getComponent().getClassName());
        // The ad screen is built by hand from that same intent, so it gets the extras show() put
        // there.
        Activity adScreen = Robolectric.buildActivity(AdScreen.class, screen).setup().get();
        // Taps the close control as a user would.
        adScreen.findViewById(R.id.sp_close_container).performClick();
        Thread.sleep(1500); // the tracking queue sends within its poll interval
        // The ad is destroyed and the server shut down only after the wait, so the tracking
        // requests can still reach the server.
        ad.destroy();
        server.shutdown();
    }
}
