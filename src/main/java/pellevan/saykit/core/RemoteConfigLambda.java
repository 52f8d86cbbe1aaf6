/*
 * Shared no-argument function that calls the registered remote config update callback. The
 * callback is read at call time, and nothing happens when none is set.
 */
package pellevan.saykit.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.saykit.SayKitRemoteConfigUpdatedCallback;

final class RemoteConfigLambda extends Lambda implements Function0 {
    public static final RemoteConfigLambda INSTANCE = new RemoteConfigLambda();

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        SayKitRemoteConfigUpdatedCallback callback = RemoteConfigManager.getUpdatedCallback();
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }

    RemoteConfigLambda() {
        super(0);
    }
}
