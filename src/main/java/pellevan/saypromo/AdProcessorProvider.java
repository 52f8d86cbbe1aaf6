package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.saypromo.impl.AdProcessorFactory;

/**
 * Creates the AdProcessor. It backs AppComponent.adProcessor and
 * receives the container as its dependencies.
 */
final class AdProcessorProvider extends Lambda implements Function0 {

    final AppComponent serviceContainer;

    @Override
    public final Object invoke() {
        return AdProcessorFactory.create(serviceContainer);
    }

    AdProcessorProvider(AppComponent serviceContainer) {
        super(0);
        this.serviceContainer = serviceContainer;
    }
}
