package pellevan.saypromo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * The stand-in promo server: serves stubs/server/promo (ad answers by placement, media files) on a
 * MockWebServer, records every request, and points the pellevan.server setting at itself.
 */
public final class PromoServer extends Dispatcher {
    static final File ROOT = new File("stubs/server");
    final MockWebServer server = new MockWebServer();
    final List<HttpUrl> requests = new CopyOnWriteArrayList<>();
    /** Request -> when it arrived (ms). */
    final Map<HttpUrl, Long> times = new ConcurrentHashMap<>();
    /** Placement -> how many ad requests still answer 500. */
    final Map<String, Integer> failures = new ConcurrentHashMap<>();
    /** Placement -> seconds the ad answer is held back. */
    final Map<String, Integer> delays = new ConcurrentHashMap<>();

    PromoServer start() throws IOException {
        server.setDispatcher(this);
        server.start();
        System.setProperty("pellevan.server", server.url("/").toString());
        return this;
    }

    void stop() throws IOException {
        server.shutdown();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        times.put(url, System.currentTimeMillis());
        requests.add(url);
        try {
            if (url.encodedPath().equals("/promo/ad")) {
                String zone = url.queryParameter("zone");
                if (failures.merge(zone, -1, Integer::sum) >= 0) return new MockResponse().setResponseCode(500);
                File answer = new File(ROOT, "promo/ad/" + zone + ".json");
                MockResponse response = new MockResponse().setBody(answer.isFile() ? Files.readString(answer.toPath()) : "");
                Integer delay = delays.get(zone);
                return delay == null ? response : response.setHeadersDelay(delay, TimeUnit.SECONDS);
            }
            if (url.encodedPath().equals("/promo/track")) return new MockResponse();
            File file = new File(ROOT, url.encodedPath());
            if (!file.isFile()) return new MockResponse().setResponseCode(404);
            return new MockResponse().setBody(new Buffer().write(Files.readAllBytes(file.toPath())));
        } catch (IOException e) {
            return new MockResponse().setResponseCode(500);
        }
    }

    /** Requests seen on a path, e.g. "/promo/track". */
    List<HttpUrl> seen(String path) {
        return requests.stream().filter(u -> u.encodedPath().equals(path)).toList();
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // The main looper's clock moves only when told: keep it with real time for delays on Main.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }
}
