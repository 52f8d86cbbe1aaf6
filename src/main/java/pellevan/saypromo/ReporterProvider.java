package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.saypromo.impl.ResponseStreamerFactory;

/**
 * Backs AppComponent.bootstrap. getBootstrap casts this result to ResponseStreamer, and a
 * different type fails at that cast.
 */
final class ReporterProvider extends Lambda implements Function0 {

    final AppComponent serviceContainer;

    @Override
    public final Object invoke() {
        return ResponseStreamerFactory.create(serviceContainer);
    }

    ReporterProvider(AppComponent serviceContainer) {
        super(0);
        this.serviceContainer = serviceContainer;
    }
}
