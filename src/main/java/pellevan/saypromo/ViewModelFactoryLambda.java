/*
 * A no-argument Kotlin function. On each invoke, it passes its AppComponent to
 * PromoAdShowerFactory and returns whatever that factory creates.
 */
package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.saypromo.impl.PromoAdShowerFactory;

final class ViewModelFactoryLambda extends Lambda implements Function0 {
    final AppComponent owner;

    @Override
    public final Object invoke() {
        return PromoAdShowerFactory.create(this.owner);
    }

    ViewModelFactoryLambda(AppComponent appComponent) {
        super(0);
        this.owner = appComponent;
    }
}
