/*
 * Provider keeping the AppComponent passed at construction.
 */
package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.saypromo.impl.HttpFetcher;

/**
 * Builds the HttpFetcher on the container's HttpClientHolder.
 */
final class HttpFetcherProvider extends Lambda implements Function0 {
    final AppComponent owner;

    @Override
    public final Object invoke() {
        // Each call constructs a new HttpFetcher over that component, so invoking twice gives two
        // separate fetchers.
        return new HttpFetcher(owner);
    }

    HttpFetcherProvider(AppComponent owner) {
        super(0);
        this.owner = owner;
    }
}
