package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.saypromo.impl.HttpCall;

/**
 * The holder is an HttpCall on the container's OkHttpClient, since HttpFetcher casts it to one.
 */
final class HttpClientHolderProvider extends Lambda implements Function0 {
    final AppComponent owner;

    @Override
    public final Object invoke() {
        return new HttpCall(owner.getHttpClient());
    }

    HttpClientHolderProvider(AppComponent owner) {
        super(0);
        this.owner = owner;
    }
}
