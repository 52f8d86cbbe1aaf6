/*
 * Converts JSON strings into Android and SDK objects: a Bundle built recursively with org.json, an
 * array of StackTraceElement, and a SayKitConfig, the last two read with Gson. The methods share
 * no state. The two static parsers and the private helpers need no instance. parseSayKitConfig is
 * an instance method, so callers reach it through INSTANCE, because the constructor is private.
 */
package pellevan.bridge.unity;

import android.os.Bundle;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

import org.json.JSONException;
import org.json.JSONObject;

import pellevan.saykit.SayKitConfig;

public final class BridgeJsonParser {
    public static final BridgeJsonParser INSTANCE = new BridgeJsonParser();

    /**
     * Any failure, including malformed JSON or a null string, yields null instead of an exception,
     * so callers must handle a null Bundle.
     */
    public static final Bundle parseBundle(String json) {
        try {
            return toBundle(new JSONObject(json));
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Expects a JSON array of objects whose "class" and "method" keys are required. A missing
     * "file" becomes null and a missing "line" becomes 0. Unlike parseBundle, parse errors are not
     * caught here and reach the caller.
     */
    public static final StackTraceElement[] parseStackTraces(String json) {
        JsonArray jsonArray = JsonParser.parseString(json).getAsJsonArray();
        // The capacity is only an allocation hint; the list grows for longer arrays.
        ArrayList<StackTraceElement> stackTrace = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(jsonArray, 10));
        for (JsonElement item : jsonArray) {
            JsonObject jsonObject = item.getAsJsonObject();
            stackTrace.add(new StackTraceElement(jsonObject.get("class").getAsString(), jsonObject.get("method").getAsString(), jsonObject.get("file") != null ? jsonObject.get("file").getAsString() : null, jsonObject.get("line") != null ? jsonObject.get("line").getAsInt() : 0));
        }
        // The zero-length array only supplies the element type, so the result is a correctly typed
        // StackTraceElement[].
        return stackTrace.toArray(new StackTraceElement[0]);
    }

    /**
     * "appKey" is required: if it is absent, get returns null and getAsString throws. Every other
     * key is optional: flags default to false, the segment to -1 and ad unit ids to null.
     */
    public final SayKitConfig parseSayKitConfig(String json) {
        JsonObject jsonObject = JsonParser.parseString(json).getAsJsonObject();
        String appKey = jsonObject.get("appKey").getAsString();
        boolean attributionConfigUpdate = getBooleanOrDefault(jsonObject, "attributionConfigUpdate", false);
        boolean customNotificationRequest = getBooleanOrDefault(jsonObject, "customNotificationRequest", false);
        boolean disableAutoBanner = getBooleanOrDefault(jsonObject, "disableAutoBanner", false);
        boolean disableAutoBannerTimeouts = getBooleanOrDefault(jsonObject, "disableAutoBannerTimeouts", false);
        boolean disableInterstitial = getBooleanOrDefault(jsonObject, "disableInterstitial", false);
        boolean useCustomGdprConsentPopup = getBooleanOrDefault(jsonObject, "useCustomGdprConsentPopup", false);
        // For example, {"appKey":"k","overrideAnalyticSegment":3} gives segment 3 with every flag
        // false, while omitting the key gives -1.
        int overrideAnalyticSegment = jsonObject.get("overrideAnalyticSegment") != null ? jsonObject.get("overrideAnalyticSegment").getAsInt() : -1;
        String bannerAdUnitId = jsonObject.get("bannerAdUnitId") != null ? jsonObject.get("bannerAdUnitId").getAsString() : null;
        String interstitialAdUnitId = jsonObject.get("interstitialAdUnitId") != null ? jsonObject.get("interstitialAdUnitId").getAsString() : null;
        String rewardedAdUnitId = jsonObject.get("rewardedAdUnitId") != null ? jsonObject.get("rewardedAdUnitId").getAsString() : null;
        // Arguments are positional, so they must follow the constructor's parameter order.
        // Swapping two booleans or two ids would still compile.
        return new SayKitConfig(appKey, attributionConfigUpdate, customNotificationRequest, disableAutoBanner, disableAutoBannerTimeouts, disableInterstitial, useCustomGdprConsentPopup, overrideAnalyticSegment, bannerAdUnitId, interstitialAdUnitId, rewardedAdUnitId);
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private BridgeJsonParser() {
    }

    // Copies supported primitive, string and nested object values; other value types are skipped.
    private static final Bundle toBundle(JSONObject object) throws JSONException {
        Bundle bundle = new Bundle();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = object.get(key);
            if (value instanceof Boolean) {
                bundle.putBoolean(key, ((Boolean) value).booleanValue());
            } else if (value instanceof Byte) {
                bundle.putByte(key, ((Number) value).byteValue());
            } else if (value instanceof Double) {
                bundle.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof Float) {
                bundle.putFloat(key, ((Number) value).floatValue());
            } else if (value instanceof Integer) {
                bundle.putInt(key, ((Number) value).intValue());
            } else if (value instanceof JSONObject) {
                // Nested objects recurse into child Bundles. For example, {"a":{"b":1}} stores
                // under "a" a Bundle whose "b" is int 1, because org.json reads small integer
                // literals as Integer.
                bundle.putBundle(key, toBundle((JSONObject) value));
            } else if (value instanceof Long) {
                bundle.putLong(key, ((Number) value).longValue());
            } else if (value instanceof Short) {
                bundle.putShort(key, ((Number) value).shortValue());
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            }
        }
        return bundle;
    }

    /**
     * Returns the default only when the key is absent; a present key is converted by getAsBoolean.
     */
    private static final boolean getBooleanOrDefault(JsonObject jsonObject, String key, boolean defaultValue) {
        JsonElement element = jsonObject.get(key);
        return element == null ? defaultValue : element.getAsBoolean();
    }
}
