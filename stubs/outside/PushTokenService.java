// Stand-in for the outside push notification token service. It answers each request with the
// token it holds (null means the user denied notifications).
package outside;

import kotlin.jvm.functions.Function1;

public final class PushTokenService {
    public static String token = "push-token-1";

    public static void requestToken(Function1<? super String, ?> onResult) {
        onResult.invoke(token);
    }
}
