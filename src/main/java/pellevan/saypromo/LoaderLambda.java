/*
 * A no-argument Kotlin function. On each invoke, it hands its AppComponent to PromoAdLoaderFactory
 * and returns the loader built from that container.
 */
package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.saypromo.impl.PromoAdLoaderFactory;

final class LoaderLambda extends Lambda implements Function0 {
    final AppComponent owner;

    @Override
    public final Object invoke() {
        return PromoAdLoaderFactory.create(this.owner);
    }

    LoaderLambda(AppComponent appComponent) {
        super(0);
        this.owner = appComponent;
    }
}
