package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.saypromo.impl.PromoImageLoaderFactory;

/**
 * Builds the image loader from the owning app component; each invoke calls the factory again.
 */
final class ImageLoaderLambda extends Lambda implements Function0 {
    final AppComponent owner;

    @Override
    public final Object invoke() {
        return PromoImageLoaderFactory.create(this.owner);
    }

    ImageLoaderLambda(AppComponent appComponent) {
        super(0);
        this.owner = appComponent;
    }
}
