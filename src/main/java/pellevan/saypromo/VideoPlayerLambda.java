package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.saypromo.impl.PromoVideoPlayerFactory;

/**
 * Builds the video player from the owning app component; each invoke calls the factory again.
 */
final class VideoPlayerLambda extends Lambda implements Function0 {
    final AppComponent owner;

    @Override
    public final Object invoke() {
        return PromoVideoPlayerFactory.create(this.owner);
    }

    VideoPlayerLambda(AppComponent appComponent) {
        super(0);
        this.owner = appComponent;
    }
}
