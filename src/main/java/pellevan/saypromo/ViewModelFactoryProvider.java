package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.saypromo.impl.AppStateFactory;

/**
 * Despite the class name, this creates the AppState. It backs AppComponent.appState and receives
 * the container as its dependencies.
 */
final class ViewModelFactoryProvider extends Lambda implements Function0 {

    final AppComponent serviceContainer;

    @Override
    public final Object invoke() {
        return AppStateFactory.create(serviceContainer);
    }

    ViewModelFactoryProvider(AppComponent serviceContainer) {
        super(0);
        this.serviceContainer = serviceContainer;
    }
}
