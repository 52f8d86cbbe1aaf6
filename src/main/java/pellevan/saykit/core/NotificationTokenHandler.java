/*
 * One-argument callback that stores a received push token, logs it and reports its status, then
 * posts TokenReceivedNotifier to PushTokenManager's handler, so the registered callback is told
 * later on that handler's thread.
 */
package pellevan.saykit.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NotificationTokenHandler extends Lambda implements Function1 {
    public static final NotificationTokenHandler INSTANCE = new NotificationTokenHandler();

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // Stored first so that the notifier posted below reads this new value.
        PushTokenManager.setToken(str);
        String message = "[NotificationManager] token=" + str;
        Logger logger = PushTokenManager.getLogger();
        // A null token is logged as a warning and reported as "Denied" with an empty token string;
        // any other token is logged as info and reported as "Authorized" with the token itself.
        if (str == null) {
            logger.logWarning(message);
            ErrorReportHelper.reportError(PushTokenManager.getErrorReporter(), "notification_token", false, false, null, null, 1, 0, 0, "", "Denied", 2526);
        } else {
            logger.logInfo(message);
            ErrorReportHelper.reportError(PushTokenManager.getErrorReporter(), "notification_token", false, false, null, null, 0, 0, 0, str, "Authorized", 2526);
        }
        PushTokenManager.getHandler().post(TokenReceivedNotifier.INSTANCE);
        return Unit.INSTANCE;
    }

    NotificationTokenHandler() {
        super(1);
    }
}
