package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.saypromo.impl.PromoWebPlayerFactory;

/**
 * Builds the web player from the owning app component; each invoke calls the factory again.
 */
final class WebPlayerLambda extends Lambda implements Function0 {
    final AppComponent owner;

    @Override
    public final Object invoke() {
        return PromoWebPlayerFactory.create(this.owner);
    }

    WebPlayerLambda(AppComponent appComponent) {
        super(0);
        this.owner = appComponent;
    }
}
