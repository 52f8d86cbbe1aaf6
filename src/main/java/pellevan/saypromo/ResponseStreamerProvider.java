package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.saypromo.impl.ResponseStreamerFactory;

/**
 * Backs AppComponent.responseStreamer. getBootstrap casts this result to ResponseStreamer, and a
 * different type fails at that cast.
 */
final class ResponseStreamerProvider extends Lambda implements Function0 {

    final AppComponent serviceContainer;

    @Override
    public final Object invoke() {
        return ResponseStreamerFactory.create(serviceContainer);
    }

    ResponseStreamerProvider(AppComponent serviceContainer) {
        super(0);
        this.serviceContainer = serviceContainer;
    }
}
