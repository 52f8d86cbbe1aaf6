/*
 * Holds either a placement request (a placement id and an AdRequest) or a download target (a URL
 * and a file), depending on the constructor; the other pair stays null. loadAd gathers screen
 * size, density, client id, advertising id, impression number, tablet flag, time and attempt,
 * builds the ad URL from them, and sends it through post. post POSTs the device details as JSON
 * and returns the body as a string. download GETs the URL and copies the body into the file,
 * returning the file. Each method is a resumable state machine that keeps its step in the
 * continuation's key.
 */
package pellevan.saypromo.impl;

import android.util.DisplayMetrics;
import com.google.gson.JsonObject;
import java.io.File;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSource;
import pellevan.saypromo.AppComponent;
import pellevan.shared.platform.DeviceInfo;

/**
 * One call to the promo server: the ad request of a placement (loadAd), or the download of one
 * file into the cache (download).
 */
public final class ApiClient {
    final AppComponent deps;
    final String placementId;
    final AdRequest ad;
    final HttpUrl url;
    final File file;

    /**
     * For loadAd; url and file stay null.
     */
    public ApiClient(AppComponent deps, String placementId, AdRequest ad) {
        this(deps, placementId, ad, null, null);
    }

    /**
     * For download only: placementId and ad stay null here, and loadAd needs both of them.
     */
    public ApiClient(AppComponent deps, HttpUrl url, File file) {
        this(deps, null, null, url, file);
    }

    private ApiClient(AppComponent deps, String placementId, AdRequest ad, HttpUrl url, File file) {
        this.deps = deps;
        this.placementId = placementId;
        this.ad = ad;
        this.url = url;
        this.file = file;
    }

    /** Asks the server for an ad of the placement; the raw body, blank when it has none. */
    static Object loadAd(ApiClient client, Continuation $completion) {
        AdFetchContinuation c;
        // A continuation of this type with the top bit of key set is this same call being resumed,
        // so the bit is cleared and the stored step continues. Any other continuation is wrapped
        // in a new one that starts at step 0.
        if ($completion instanceof AdFetchContinuation && (((AdFetchContinuation) $completion).key & Integer.MIN_VALUE) != 0) {
            c = (AdFetchContinuation) $completion;
            c.key -= Integer.MIN_VALUE;
        } else {
            c = new AdFetchContinuation(client, $completion);
        }
        Object $result = c.value;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        AppComponent deps = client.deps;
        switch (c.key) {
            case 0:
                ResultKt.throwOnFailure($result);
                // The screen values are read before the first suspension and kept on the
                // continuation so that they survive it.
                DisplayMetrics metrics = deps.getContext().getResources().getDisplayMetrics();
                c.width = metrics.widthPixels;
                c.height = metrics.heightPixels;
                c.density = metrics.density;
                c.clientId = deps.getSettingsStore().getClientId();
                c.zoneKey = client.placementId;
                c.key = 1;
                // Getting the advertising id may suspend; its value then arrives as $result in
                // step 1.
                $result = deps.getAdvertisingIdManager().getOrLoad(c);
                if ($result == suspended) return suspended;
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            case 2:
                ResultKt.throwOnFailure($result);
                // Step 2 is the resumed POST, and its body string is the method's answer.
                return $result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        c.advertisingId = $result;
        // The impression number is asked for per zone, which is the placement id.
        c.impressionNumber = deps.getStatsStore().nextImpression((String) c.zoneKey);
        // The 600dp smallest width is Android's usual tablet threshold: a phone at 411dp gives
        // false, and a tablet at 600dp gives true.
        c.tablet = deps.getContext().getResources().getConfiguration().smallestScreenWidthDp >= 600;
        c.time = deps.getClock().now();
        // The attempt comes from the AdRequest, so a retried request sends its higher attempt
        // number.
        c.attempt = client.ad.getAttempt();
        HttpUrl url = deps.getUrlFactory().createAdUrl((String) c.zoneKey, client.ad.getPlacement().getName(),
                (Integer) c.width, (Integer) c.height, (Float) c.density, (String) c.clientId, (String) c.advertisingId,
                (Integer) c.impressionNumber, (int) c.attempt, c.tablet, c.time);
        c.key = 2;
        // post runs under this continuation, so a suspension returns here and its answer comes
        // back as step 2.
        $result = client.post(url.toString(), null, c);
        if ($result == suspended) return suspended;
        return $result;
    }

    /** POSTs the device description; the answer's text. */
    public final Object post(String url, Object body, Continuation $completion) {
        PostContinuation c;
        if ($completion instanceof PostContinuation && (((PostContinuation) $completion).key & Integer.MIN_VALUE) != 0) {
            c = (PostContinuation) $completion;
            c.key -= Integer.MIN_VALUE;
        } else {
            c = new PostContinuation(this, $completion);
        }
        Object $result = c.value;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (c.key) {
            case 0:
                ResultKt.throwOnFailure($result);
                // The device fields are read from system info on every POST; none of them is
                // cached here.
                DeviceInfo device = (DeviceInfo) deps.getSystemInfo().getDevice();
                c.client = device;
                c.url = url;
                c.body = body;
                JsonObject json = new JsonObject();
                json.addProperty("brand", device.getBrand());
                json.addProperty("manufacturer", device.getManufacturer());
                json.addProperty("model", device.getModel());
                json.addProperty("os", device.getOs());
                json.addProperty("locale", device.getLocale());
                json.addProperty("time_zone", device.getTimeZone());
                // The ad's parameters travel in the URL, and the POST body is the device JSON.
                Request request = new Request.Builder().url(url)
                        .post(RequestBody.create(json.toString(), MediaType.get("application/json; charset=utf-8"))).build();
                c.key = 1;
                // Execution may suspend; on resume, step 1 rethrows a failure, and both paths then
                // read the body text.
                $result = HttpCall.execute(new HttpCall(deps.getHttpClient(), request), c);
                if ($result == suspended) return suspended;
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Io.bodyString((Response) $result);
    }

    /** Downloads the url into the file; the file. */
    static Object download(ApiClient client, Continuation $completion) {
        DownloadContinuation c;
        if ($completion instanceof DownloadContinuation && (((DownloadContinuation) $completion).key & Integer.MIN_VALUE) != 0) {
            c = (DownloadContinuation) $completion;
            c.key -= Integer.MIN_VALUE;
        } else {
            c = new DownloadContinuation(client, $completion);
        }
        Object $result = c.value;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (c.key) {
            case 0:
                ResultKt.throwOnFailure($result);
                c.channelId = client.url;
                c.url = client.url;
                // A plain GET, with no device body as post sends.
                Request request = new Request.Builder().url(client.url).build();
                c.request = request;
                c.key = 1;
                $result = HttpCall.execute(new HttpCall(client.deps.getHttpClient(), request), c);
                if ($result == suspended) return suspended;
                // fall through
            case 1:
                // Both entry paths arrive with key 1: straight from step 0 when execute returned
                // at once, or on resume after it suspended. A failure is rethrown, and then the
                // body is streamed into the file.
                if (c.key == 1) {
                    ResultKt.throwOnFailure($result);
                    c.response = $result;
                    BufferedSource body = Io.bodySource((Response) $result);
                    c.body = body;
                    c.sink = client.file;
                    c.key = 2;
                    // StreamCopier's answer, a Long, comes back either here or through step 2.
                    $result = new StreamCopier().copy(body, client.file, new DownloadState(), c);
                    if ($result == suspended) return suspended;
                } else {
                    ResultKt.throwOnFailure($result);
                }
                break;
            case 2:
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The copied length is kept on the continuation, but the caller receives the file itself.
        c.source = ((Long) $result).longValue();
        return client.file;
    }
}
