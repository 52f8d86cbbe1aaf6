/*
 * Passes PushTokenManager's current token to the registered notification callback. The token is
 * read at run time, so the callback sees the latest stored value. If no callback is registered,
 * nothing happens and Unit is still returned.
 */
package pellevan.saykit.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.saykit.SayKitNotificationTokenReceivedCallback;

final class TokenReceivedNotifier extends Lambda implements Function0 {
    public static final TokenReceivedNotifier INSTANCE = new TokenReceivedNotifier();

    @Override
    public final Object invoke() {
        SayKitNotificationTokenReceivedCallback sayKitNotificationTokenReceivedCallback = PushTokenManager.getCallback();
        if (sayKitNotificationTokenReceivedCallback != null) {
            sayKitNotificationTokenReceivedCallback.invoke(PushTokenManager.getToken());
        }
        return Unit.INSTANCE;
    }

    TokenReceivedNotifier() {
        super(0);
    }
}
