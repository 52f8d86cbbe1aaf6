package pellevan.saypromo.impl;

/** What the container gives HttpFetcher. */
public interface HttpFetcherDependencies {
    HttpClientHolder getHttpClientHolder();
}
