/*
 * A no-argument Kotlin function. Each time it is invoked, it builds a dispatcher object from the
 * main and I/O coroutine dispatchers.
 */
package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Dispatchers;

import pellevan.saypromo.impl.PromoDispatchersFactory;

final class DispatcherPairLambda extends Lambda implements Function0 {
    final AppComponent owner;

    @Override
    public final Object invoke() {
        // This throws NullPointerException if owner is null. Apart from that, owner is not used.
        this.owner.getClass();
        return PromoDispatchersFactory.create(Dispatchers.getMain(), Dispatchers.getIO());
    }

    DispatcherPairLambda(AppComponent appComponent) {
        super(0);
        this.owner = appComponent;
    }
}
