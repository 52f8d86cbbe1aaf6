/*
 * A no-argument Kotlin function. On every invoke, it returns the HTTP client that
 * PromoHttpClientFactory creates from its owning AppComponent.
 */
package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.saypromo.impl.PromoHttpClientFactory;

final class OkHttpClientProvider extends Lambda implements Function0 {
    final AppComponent owner;

    @Override
    public final Object invoke() {
        return PromoHttpClientFactory.create(this.owner);
    }

    OkHttpClientProvider(AppComponent appComponent) {
        super(0);
        this.owner = appComponent;
    }
}
