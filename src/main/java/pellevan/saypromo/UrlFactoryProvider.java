package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.saypromo.impl.UrlFactory;

/**
 * Builds the UrlFactory; it reads the server setting on every call, so it needs nothing from the container.
 */
final class UrlFactoryProvider extends Lambda implements Function0 {
    final AppComponent owner;

    @Override
    public final Object invoke() {
        return new UrlFactory();
    }

    UrlFactoryProvider(AppComponent owner) {
        super(0);
        this.owner = owner;
    }
}
