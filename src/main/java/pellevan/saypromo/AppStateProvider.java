package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.saypromo.impl.AppStateFactory;

/**
 * Creates the AppState. It backs AppComponent.appState and receives
 * the container as its dependencies.
 */
final class AppStateProvider extends Lambda implements Function0 {

    final AppComponent serviceContainer;

    @Override
    public final Object invoke() {
        return AppStateFactory.create(serviceContainer);
    }

    AppStateProvider(AppComponent serviceContainer) {
        super(0);
        this.serviceContainer = serviceContainer;
    }
}
