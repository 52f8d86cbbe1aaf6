package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.saypromo.impl.PageRepositoryFactory;

/**
 * Creates the PageRepository. It backs AppComponent.pageRepository and
 * receives the container as its dependencies.
 */
final class PageRepositoryProvider extends Lambda implements Function0 {

    final AppComponent serviceContainer;

    @Override
    public final Object invoke() {
        return PageRepositoryFactory.create(serviceContainer);
    }

    PageRepositoryProvider(AppComponent serviceContainer) {
        super(0);
        this.serviceContainer = serviceContainer;
    }
}
