/*
 * A no-argument Kotlin function. On each invoke, it passes its AppComponent to PromoStoreFactory
 * and returns what that factory creates.
 */
package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.saypromo.impl.PromoStoreFactory;

final class FileStoreLambda extends Lambda implements Function0 {
    final AppComponent owner;

    @Override
    public final Object invoke() {
        return PromoStoreFactory.create(this.owner);
    }

    FileStoreLambda(AppComponent appComponent) {
        super(0);
        this.owner = appComponent;
    }
}
