package pellevan.saykit;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;



import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pellevan.bridge.unity.BridgeJsonParser;
import pellevan.bridge.unity.SayKitBridgeActivity;
import pellevan.saykit.core.InitStateHolder;
import pellevan.saykit.core.RemoteConfig;
import pellevan.saykit.core.RemoteConfigHolder;
import pellevan.saykit.core.RemoteConfigManager;

/**
 * Shared fixture: the start activity (SayKitBridgeActivity, which attaches itself to SayKit) and a MockWebServer
 * standing in for every server
 * (pellevan.server points at it). The server answers GET/POST "/name.json" (query ignored) with
 * stubs/server/name.json, or with what serve() set, and records every request. SayKit's static
 * state is reset before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class SayKitTestBase {
    protected static final File STUBS = new File("stubs/server");
    protected MockWebServer server;
    protected SayKitBridgeActivity activity;
    /** Every request the server got, in order. */
    protected final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private final Map<String, MockResponse> answers = new ConcurrentHashMap<>();

    @Before
    public void startSayKitFixture() throws Exception {
        resetSayKit();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                String path = request.getPath() == null ? "/" : request.getPath();
                int query = path.indexOf('?');
                if (query >= 0) {
                    path = path.substring(0, query);
                }
                MockResponse answer = answers.get(path);
                if (answer != null) {
                    return answer;
                }
                File file = new File(STUBS, path.substring(1));
                if (!file.isFile()) {
                    return new MockResponse().setResponseCode(404);
                }
                try {
                    return new MockResponse().setBody(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                } catch (Exception e) {
                    return new MockResponse().setResponseCode(500);
                }
            }
        });
        server.start();
        serve("/config.json", stubConfig());
        System.setProperty("pellevan.server", server.url("/").toString());
        activity = Robolectric.buildActivity(SayKitBridgeActivity.class).setup().get();
    }

    @After
    public void stopSayKitFixture() throws Exception {
        server.shutdown();
    }

    /** stubs/server/config.json with ANR checks off: they go on for good on one static executor, so only their test turns them on. */
    protected static String stubConfig() {
        try {
            return new String(Files.readAllBytes(new File(STUBS, "config.json").toPath()), StandardCharsets.UTF_8).replace("\"anr_service_enabled\": 1", "\"anr_service_enabled\": 0");
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** Answers requests to path (e.g. "/config.json") with body from now on. */
    protected void serve(String path, String body) {
        answers.put(path, new MockResponse().setBody(body));
    }

    /** Answers requests to path with an HTTP error from now on. */
    protected void serveError(String path, int code) {
        answers.put(path, new MockResponse().setResponseCode(code));
    }

    /** The requests made to path (query ignored). */
    protected List<RecordedRequest> requestsTo(String path) {
        List<RecordedRequest> result = new ArrayList<>();
        for (RecordedRequest request : requests) {
            String p = request.getPath();
            if (p != null && (p.equals(path) || p.startsWith(path + "?"))) {
                result.add(request);
            }
        }
        return result;
    }

    /** The game's config, parsed by BridgeJsonParser as the engine does. */
    protected SayKitConfig sayKitConfig() {
        return BridgeJsonParser.INSTANCE.parseSayKitConfig("{\"appKey\":\"test-app-key\"}");
    }

    /** initIfNeeded with sayKitConfig(), then waits until SayKit is initialized. */
    protected void initSayKit() {
        SayKit.initIfNeeded(sayKitConfig(), null);
        awaitInitialized();
    }

    protected void awaitInitialized() {
        waitFor("SayKit initialized", () -> SayKit.getInitState() == SayKitInitState.Initialized);
    }

    /** Runs what is posted to the main thread. */
    protected void idleMain() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main thread until condition holds; fails after 10 s. */
    protected void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idleMain();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for: " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Puts SayKit's singletons back to their state before any init (statics outlive a test). */
    protected void resetSayKit() throws Exception {
        setStatic(InitStateHolder.class, "state", SayKitInitState.NotInitialized);
        setStatic(InitStateHolder.class, "initStateCallback", null);
        setStatic(InitStateHolder.class, "sayKitConfig", null);
        setStatic(InitStateHolder.class, "callRemoteConfigInInit", false);
        setStatic(RemoteConfigHolder.class, "config", new RemoteConfig());
        setStatic(RemoteConfigManager.class, "updatedCallback", null);
    }

    protected static void setStatic(Class<?> owner, String name, Object value) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
