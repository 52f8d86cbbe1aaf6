package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.saypromo.impl.AdProcessorFactory;

/**
 * Despite the class name, this creates the AdProcessor. It backs AppComponent.settingsReader and
 * receives the container as its dependencies.
 */
final class CacheStorageProvider extends Lambda implements Function0 {

    final AppComponent serviceContainer;

    @Override
    public final Object invoke() {
        return AdProcessorFactory.create(serviceContainer);
    }

    CacheStorageProvider(AppComponent serviceContainer) {
        super(0);
        this.serviceContainer = serviceContainer;
    }
}
