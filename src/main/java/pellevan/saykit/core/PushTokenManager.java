package pellevan.saykit.core;

import outside.PushTokenService;
import pellevan.saykit.SayKitNotificationTokenReceivedCallback;
import pellevan.shared.util.StringKt;

/**
 * Keeps the push notification token and the callback that receives it. The token comes from the
 * token service through NotificationTokenHandler.
 */
public final class PushTokenManager {
    public static int version;
    private static String token;
    private static SayKitNotificationTokenReceivedCallback callback;

    PushTokenManager() {
    }

    public static String getToken() {
        return token;
    }

    public static void setToken(String value) {
        token = value;
    }

    public static String token() {
        return StringKt.getOrEmpty(token);
    }

    public static SayKitNotificationTokenReceivedCallback getCallback() {
        return callback;
    }

    public static SayKitNotificationTokenReceivedCallback getTokenCallback() {
        return callback;
    }

    /**
     * A token already known is handed to the new callback at once.
     */
    public static void setCallback(SayKitNotificationTokenReceivedCallback cb) {
        callback = cb;
        if (token != null) {
            getHandler().post(NotifyTokenAction.INSTANCE);
        }
    }

    /**
     * A token already known is delivered again; otherwise the token service is asked.
     */
    public static void requestToken() {
        if (token != null) {
            getHandler().post(NotifyTokenActionB.INSTANCE);
        } else {
            PushTokenService.requestToken(NotificationTokenHandler.INSTANCE);
        }
    }

    public static Logger getLogger() {
        return ServiceLocator.getLogger().getValue();
    }

    public static EventLogger getErrorReporter() {
        return ServiceLocator.getEventLogger().getValue();
    }

    public static MainThreadHandler getHandler() {
        return MainThreadHandler.INSTANCE;
    }
}
