package by.pellevan;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import pellevan.shared.util.ServerKt;

/**
 * The events transport. Each send queues the payload set before it under its type, the server
 * route (serverUrl(type)). The queue is posted on the endpoint's own thread, as one JSON array per
 * route: at once on flush(), and otherwise every FLUSH_PERIOD_MS, so no queued event stays unsent
 * while the app runs. Events whose post fails stay queued for the next post. The queue is also kept in
 * QUEUE_FILE in the app's files directory, so what a run queued and did not post (a crash, an ANR exit)
 * is posted at the next start.
 */
public final class SayEndpoint {
    private static final long FLUSH_PERIOD_MS = 15000;
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final String QUEUE_FILE = "say_endpoint_queue.json";

    private final Context context;
    private final Gson gson = new Gson();
    private final Handler handler;
    private final Runnable flushTask = this::post;
    private final Runnable periodicTask = new Runnable() {
        @Override
        public void run() {
            post();
            handler.postDelayed(this, FLUSH_PERIOD_MS);
        }
    };
    private OkHttpClient client;
    /**
     * Queued events in order, each {type, payload}.
     */
    private List<String[]> queue;
    private String payload;

    /**
     * A handler on a new thread of the endpoint's own.
     */
    public static Handler createHandler() {
        HandlerThread thread = new HandlerThread("SayEndpoint");
        thread.start();
        return new Handler(thread.getLooper());
    }

    public SayEndpoint(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    public void initialize() {
        this.client = new OkHttpClient();
    }

    /**
     * Takes up the queue the last run left and posts it.
     */
    public synchronized void prepare() {
        this.queue = new ArrayList<>();
        this.payload = null;
        try {
            Collections.addAll(this.queue, this.gson.fromJson(FilesKt.readText(queueFile(), Charsets.UTF_8), String[][].class));
            flush();
        } catch (Exception e) {
            // No queue was left (or it cannot be read): start with an empty one.
        }
    }

    /**
     * Starts the periodic post.
     */
    public void start() {
        this.handler.postDelayed(this.periodicTask, FLUSH_PERIOD_MS);
    }

    /**
     * The payload the next send queues.
     */
    public synchronized void setPayload(String payload) {
        this.payload = payload;
    }

    public synchronized void send(String type, EndpointMode mode, boolean isAd) {
        this.queue.add(new String[]{type, this.payload});
        this.payload = null;
        writeQueue();
    }

    private File queueFile() {
        return new File(this.context.getFilesDir(), QUEUE_FILE);
    }

    private void writeQueue() {
        try {
            FilesKt.writeText(queueFile(), this.gson.toJson(this.queue), Charsets.UTF_8);
        } catch (Exception e) {
            // The queue stays in memory.
        }
    }

    /**
     * Posts the queue now, on the endpoint's thread.
     */
    public void flush() {
        this.handler.post(this.flushTask);
    }

    private void post() {
        List<String[]> batch;
        synchronized (this) {
            if (this.queue.isEmpty()) {
                return;
            }
            batch = new ArrayList<>(this.queue);
        }
        List<String[]> sent = new ArrayList<>();
        List<String> routes = new ArrayList<>();
        for (String[] event : batch) {
            if (!routes.contains(event[0])) {
                routes.add(event[0]);
            }
        }
        for (String route : routes) {
            List<String[]> events = new ArrayList<>();
            StringBuilder body = new StringBuilder("[");
            for (String[] event : batch) {
                if (event[0].equals(route)) {
                    body.append(events.isEmpty() ? "" : ",").append(event[1]);
                    events.add(event);
                }
            }
            body.append(']');
            // A missing or bad server setting counts as an unreachable server: the events stay queued.
            try (Response response = this.client.newCall(new Request.Builder().url(ServerKt.serverUrl(route)).post(RequestBody.create(body.toString(), JSON)).build()).execute()) {
                if (response.isSuccessful()) {
                    sent.addAll(events);
                }
            } catch (IOException | RuntimeException e) {
                // Not sent: kept for the next post.
            }
        }
        synchronized (this) {
            this.queue.removeAll(sent);
            writeQueue();
        }
    }
}
