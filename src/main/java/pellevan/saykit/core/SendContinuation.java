/*
 * Continuation for RemoteConfigLoader.applyJson that keeps the loader, config and JSON body across
 * suspensions, along with the resumed result and the label. On resume it flags the label's sign
 * bit and re-enters applyJson with null for both leading arguments.
 */
package pellevan.saykit.core;

import com.google.gson.JsonObject;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class SendContinuation extends ContinuationImpl {
    RemoteConfigLoader loader;
    RemoteConfig config;
    JsonObject body;
    Object result;
    int label;
    final RemoteConfigLoader owner;

    SendContinuation(RemoteConfigLoader remoteConfigLoader, Continuation continuation) {
        super(continuation);
        this.owner = remoteConfigLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.applyJson(null, null, this);
    }
}
