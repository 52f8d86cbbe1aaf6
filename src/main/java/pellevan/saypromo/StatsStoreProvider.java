package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.saypromo.impl.PageRepositoryFactory;

/**
 * Despite the class name, this creates the PageRepository. It backs AppComponent.cacheStorage and
 * receives the container as its dependencies.
 */
final class StatsStoreProvider extends Lambda implements Function0 {

    final AppComponent serviceContainer;

    @Override
    public final Object invoke() {
        return PageRepositoryFactory.create(serviceContainer);
    }

    StatsStoreProvider(AppComponent serviceContainer) {
        super(0);
        this.serviceContainer = serviceContainer;
    }
}
