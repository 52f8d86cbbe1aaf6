/*
 * Drives SayPromo's public API as a host app would, against a PromoServer that serves
 * stubs/server/promo and records each request with its arrival time. Ads go through createAd, then
 * load with a Load recorder, then show with a Show recorder; show only starts AdScreen through an
 * intent, which each test builds itself with Robolectric. Assertions compare the callback order
 * with the /promo/track requests, the files cached under sp_files, and the server's request counts
 * and timings. Setting the server's failures and delays maps before a load gives a placement 500
 * answers or held-back answers.
 */
package pellevan.saypromo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import okhttp3.HttpUrl;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import pellevan.saypromo.impl.AdScreen;
import pellevan.saypromo.impl.WebPlayerActivity;

/** SayPromo as a caller uses it, against the stand-in promo server. */
@RunWith(RobolectricTestRunner.class)
public class SayPromoTest {
    /**
     * A new server and host are made for each test, so recorded requests and scripted failures
     * never carry over.
     */
    PromoServer server;
    Activity host;

    @Before
    public void setUp() throws Exception {
        server = new PromoServer().start();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /** Records what a load callback got. */
    static final class Load implements SayPromoAdLoadCallback {
        /**
         * Whichever callback arrives is kept; loaded() passes the error as the assertion message
         * when success is missing.
         */
        boolean success;
        SayPromoAdLoadError error;

        @Override public void onSuccess() { success = true; }
        @Override public void onError(SayPromoAdLoadError e) { error = e; }
        boolean done() { return success || error != null; }
    }

    static final class Show implements SayPromoAdShowCallback {
        /**
         * Callbacks are appended in the order they arrive, so tests can compare the exact
         * sequence.
         */
        final List<String> events = new ArrayList<>();

        @Override public void onShow() { events.add("show"); }
        @Override public void onClick() { events.add("click"); }
        @Override public void onClose() { events.add("close"); }
        @Override public void onError(SayPromoThrowable error) { events.add("error"); }
    }

    SayPromoAd loaded(String placement) throws Exception {
        SayPromoAd ad = SayPromo.getInstance(host).createAd(placement, false);
        Load load = new Load();
        // load answers Started at once; the callbacks arrive later, while PromoServer.await runs
        // the main looper.
        assertEquals(SayPromoAdLoadResult.Started, ad.load(load));
        PromoServer.await(load::done);
        assertTrue(String.valueOf(load.error), load.success);
        return ad;
    }

    static List<String> cached() throws Exception {
        List<String> contents = new ArrayList<>();
        // listFiles returns null when sp_files does not exist, so this is called only after a load
        // has cached files.
        for (File file : new File(RuntimeEnvironment.getApplication().getCacheDir(), "sp_files").listFiles()) {
            // File contents are compared rather than names, so the checks do not depend on how the
            // cache names its files.
            contents.add(Files.readString(file.toPath()));
        }
        return contents;
    }

    static String served(String path) throws Exception {
        return Files.readString(new File(PromoServer.ROOT, path).toPath());
    }

    List<String> tracked(String param) {
        List<String> values = new ArrayList<>();
        // Gives one value per track request in arrival order, with null where that request lacks
        // the parameter.
        for (HttpUrl url : server.seen("/promo/track")) values.add(url.queryParameter(param));
        return values;
    }

    @Test
    public void loadsTwoAdsWithTheirFilesCached() throws Exception {
        loaded("main");
        loaded("bonus");
        List<String> cached = cached();
        // store.html appears once, though only main's files are listed with it.
        for (String path : new String[] {"promo/media/main.mp4", "promo/media/main.html", "promo/media/store.html",
                "promo/media/bonus.mp4", "promo/media/bonus.html"}) {
            assertTrue(path, cached.contains(served(path)));
        }
        // The first ad request is main's: the placement goes in zone and the ad type in type.
        HttpUrl request = server.seen("/promo/ad").get(0);
        assertEquals("main", request.queryParameter("zone"));
        assertEquals("interstitial", request.queryParameter("type"));
    }

    @Test
    public void loadReadsTheAnswerOffTheMainThread() throws Exception {
        SayPromoAd ad = SayPromo.getInstance(host).createAd("main", false);
        Load load = new Load();
        ad.load(load);
        shadowOf(Looper.getMainLooper()).idle(); // the load starts on Main
        // This thread is the main thread and runs nothing more: the answer is read and its files fetched elsewhere.
        for (long end = System.currentTimeMillis() + 10_000; server.seen("/promo/media/store.html").isEmpty() && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
        }
        // store.html is fetched exactly once while the main thread stays idle.
        assertEquals(1, server.seen("/promo/media/store.html").size());
        assertFalse("the callback waits for the main thread", load.done());
        PromoServer.await(load::done);
        assertTrue(load.success);
    }

    @Test
    public void blankAnswerIsNoFill() throws Exception {
        // The server has no JSON file for this placement, so it answers with an empty body.
        SayPromoAd ad = SayPromo.getInstance(host).createAd("nothing-here", true);
        Load load = new Load();
        ad.load(load);
        PromoServer.await(load::done);
        assertTrue(load.error.isNoFill());
        assertEquals("no fill is not asked again", 1, server.seen("/promo/ad").size());
        // After no fill, show refuses with NotLoaded and starts nothing.
        assertEquals(SayPromoAdShowResult.NotLoaded, ad.show(host, new Show()));
    }

    @Test
    public void showTracksOpensStorePageAndCloses() throws Exception {
        SayPromoAd ad = loaded("main");
        loaded("bonus"); // its events are off: the shown ad's own flag decides
        Show show = new Show();
        // Started means AdScreen was asked for; Robolectric only records the intent, so the test
        // builds the screen itself.
        assertEquals(SayPromoAdShowResult.Started, ad.show(host, show));
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(AdScreen.class.getName(), intent.getComponent().getClassName());
        AdScreen screen = Robolectric.buildActivity(AdScreen.class, intent).setup().get();
        // While a session is open, a second show answers Showing instead of starting another
        // screen.
        assertEquals(SayPromoAdShowResult.Showing, ad.show(host, show));

        // A tap on the video: the store page opens with the cached store file.
        long now = SystemClock.uptimeMillis();
        // The ACTION_UP at (40, 60) counts as a tap, and those coordinates return in the third
        // track request as "video:40,60".
        screen.findViewById(R.id.sp_video_player).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 40f, 60f, 0));
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebPlayerActivity.class.getName(), store.getComponent().getClassName());
        File page = (File) store.getSerializableExtra("extra_file");
        assertEquals(served("promo/media/store.html"), Files.readString(page.toPath()));
        Robolectric.buildActivity(WebPlayerActivity.class, store).setup();

        screen.findViewById(R.id.sp_close_container).performClick();
        assertTrue(screen.isFinishing());
        // Building AdScreen again from the same intent after the close makes it finish at once.
        assertTrue("the ended session is not shown again", Robolectric.buildActivity(AdScreen.class, intent).setup().get().isFinishing());
        assertEquals(List.of("show", "click", "close"), show.events);
        PromoServer.await(() -> tracked("event").contains("close"));
        // Tracking also reports tap and external_page_shown, which have no show callback, and
        // numbers the five events 1 to 5 in order.
        assertEquals(List.of("show", "click", "tap", "external_page_shown", "close"), tracked("event"));
        assertEquals(List.of("1", "2", "3", "4", "5"), tracked("seq"));
        assertEquals("ad-main", tracked("ad").get(0));
        assertEquals("video:40,60", tracked("details").get(2));
        // A shown ad is used up.
        assertEquals(SayPromoAdShowResult.NotLoaded, ad.show(host, show));
    }

    @Test
    public void recreatedScreenReportsOneShow() throws Exception {
        SayPromoAd ad = loaded("main");
        Show show = new Show();
        ad.show(host, show);
        ActivityController<AdScreen> screen = Robolectric.buildActivity(AdScreen.class, shadowOf(host).getNextStartedActivity()).setup();
        // Recreating the screen must not count a second show: the callbacks and the tracking each
        // report show once.
        screen.recreate(); // a rotation
        screen.get().findViewById(R.id.sp_close_container).performClick();
        assertEquals(List.of("show", "close"), show.events);
        PromoServer.await(() -> tracked("event").contains("close"));
        assertEquals(List.of("show", "close"), tracked("event"));
    }

    @Test
    public void destroyCancelsLoadInFlight() throws Exception {
        // Holds main's ad answer back for 2 s, so destroy runs while the request is still open.
        server.delays.put("main", 2);
        SayPromoAd ad = SayPromo.getInstance(host).createAd("main", false);
        Load load = new Load();
        ad.load(load);
        PromoServer.await(() -> !server.seen("/promo/ad").isEmpty());
        ad.destroy();
        long end = System.currentTimeMillis() + 3000; // the held-back answer arrives after 2 s
        PromoServer.await(() -> System.currentTimeMillis() > end); // runs Main, where a live load would go on
        assertFalse(load.done());
        assertTrue(server.seen("/promo/media/main.mp4").isEmpty());
        // A destroyed ad refuses any further load with Destroyed.
        assertEquals(SayPromoAdLoadResult.Destroyed, ad.load(load));
    }

    // Request spacing, the file cache and retries.

    @Test
    public void secondLoadIsSpacedAndUsesTheCache() throws Exception {
        loaded("bonus"); // first, so that both "main" requests find the client warm
        loaded("main");
        loaded("main");
        long start = System.currentTimeMillis();
        loaded("bonus");
        List<HttpUrl> ads = server.seen("/promo/ad");
        assertEquals(4, ads.size());
        // The second main load reuses the cached files, so main's media is fetched once.
        assertEquals(1, server.seen("/promo/media/main.mp4").size());
        assertEquals(1, server.seen("/promo/media/store.html").size());
        // Ad requests of one placement are PageRepository's 1 s apart (less 100 ms for where the times are
        // taken); another placement's are not held up.
        long gap = server.times.get(ads.get(2)) - server.times.get(ads.get(1));
        assertTrue("gap " + gap, gap >= 900);
        // start is taken just before the last load, so this measures how long bonus's request
        // waited behind the main requests.
        long other = server.times.get(ads.get(3)) - start;
        assertTrue("held up " + other, other < 500);
    }

    @Test
    public void failedRequestIsRetriedAsNextAttempt() throws Exception {
        // failures.merge counts down from 1: the first request gives 0, which is >= 0, and is
        // answered 500, then the second gives -1 and is served.
        server.failures.put("bonus", 1);
        loaded("bonus");
        List<HttpUrl> requests = server.seen("/promo/ad");
        assertEquals(2, requests.size());
        // retry counts the attempts from 0, so the retried request carries retry=1.
        assertEquals("0", requests.get(0).queryParameter("retry"));
        assertEquals("1", requests.get(1).queryParameter("retry"));
        assertEquals("2", requests.get(1).queryParameter("impression"));
    }
}
