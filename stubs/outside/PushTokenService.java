// Stand-in for the outside push notification token service. It answers each request with the
// token it holds, made once at random (null means the user denied notifications).
package outside;

import java.util.UUID;

import kotlin.jvm.functions.Function1;

public final class PushTokenService {
    public static String token = UUID.randomUUID().toString();

    public static void requestToken(Function1<? super String, ?> onResult) {
        onResult.invoke(token);
    }
}
