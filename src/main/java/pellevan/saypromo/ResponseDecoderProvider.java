/*
 * A no-argument Kotlin function. Its invoke passes the owning AppComponent to
 * PromoRepositoryFactory and returns the result, calling the factory again each time.
 */
package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.saypromo.impl.PromoRepositoryFactory;

final class ResponseDecoderProvider extends Lambda implements Function0 {
    final AppComponent owner;

    @Override
    public final Object invoke() {
        return PromoRepositoryFactory.create(this.owner);
    }

    ResponseDecoderProvider(AppComponent appComponent) {
        super(0);
        this.owner = appComponent;
    }
}
