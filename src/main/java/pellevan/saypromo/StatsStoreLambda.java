/*
 * A no-argument Kotlin function. On each invoke, it passes its AppComponent to PromoCacheFactory
 * and returns the store that factory creates.
 */
package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.saypromo.impl.PromoCacheFactory;

final class StatsStoreLambda extends Lambda implements Function0 {
    final AppComponent owner;

    @Override
    public final Object invoke() {
        return PromoCacheFactory.create(this.owner);
    }

    StatsStoreLambda(AppComponent appComponent) {
        super(0);
        this.owner = appComponent;
    }
}
