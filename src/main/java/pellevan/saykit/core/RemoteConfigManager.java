/*
 * Builds the config URL from the app key and an optional source version, then fetches it as text
 * with a timeout taken from the runtime config in force. A non-empty body goes to
 * RemoteConfigLoader, which merges it into the config held by RemoteConfigHolder. The fetch is a
 * suspend state machine: label 0 makes the request and starts the merge, and label 1 resumes after
 * a merge that suspended. A listener for config updates is kept in a volatile static field.
 */
package pellevan.saykit.core;

import android.net.Uri;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import pellevan.saykit.SayKitConfig;
import pellevan.saykit.SayKitRemoteConfigUpdatedCallback;
import pellevan.shared.util.ServerKt;

/**
 * Fetches the remote config from the config server and merges it into the config in force.
 */
public final class RemoteConfigManager {
    public static final RemoteConfigManager INSTANCE = new RemoteConfigManager();
    /**
     * Volatile so that a callback set on one thread is seen by readers on other threads.
     */
    private static volatile SayKitRemoteConfigUpdatedCallback updatedCallback;

    private RemoteConfigManager() {
    }

    public static SayKitRemoteConfigUpdatedCallback getUpdatedCallback() {
        return updatedCallback;
    }

    public static void setUpdatedCallback(SayKitRemoteConfigUpdatedCallback callback) {
        updatedCallback = callback;
    }

    /**
     * Requests the config (for a migration, from the given source version) and merges the answer
     * with RemoteConfigLoader's rules. Resumes with true when an answer was merged; a failed
     * request leaves the config as it was.
     */
    public final Object fetch(String sourceVersion, Continuation $completion) {
        TokenContinuation continuation;
        if ($completion instanceof TokenContinuation && (((TokenContinuation) $completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (TokenContinuation) $completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new TokenContinuation(this, $completion);
        }
        Object result = continuation.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (continuation.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                SayKitConfig config = InitStateHolder.getSayKitConfig();
                StringBuilder url = new StringBuilder(ServerKt.serverUrl("config.json"));
                // Without a SayKitConfig, the app key is sent empty rather than left out.
                url.append("?app_key=").append(Uri.encode(config != null ? config.getAppKey() : ""));
                if (sourceVersion != null) {
                    url.append("&source_version=").append(Uri.encode(sourceVersion));
                }
                int timeout = RemoteConfigHolder.getConfig().getRuntime().getRequest_config_timeout();
                // A configured timeout of zero or less falls back to 10; for example,
                // request_config_timeout 0 gives getText(url, 10).
                Pair answer = HttpHelper.getText(url.toString(), timeout > 0 ? timeout : 10);
                String body = (String) answer.getFirst();
                // The pair's second value is an error text. Any error, or a blank body, counts as
                // a failure and returns false without touching the config.
                if (!((String) answer.getSecond()).isEmpty() || body.trim().isEmpty()) {
                    LogClock.INSTANCE.log("[RemoteConfigManager] request failed: " + answer.getSecond());
                    return Boolean.FALSE;
                }
                continuation.L$0 = this;
                continuation.label = 1;
                if (RemoteConfigLoader.INSTANCE.applyJson(RemoteConfigHolder.getConfig(), body, continuation) == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Boolean.TRUE;
    }
}
