package pellevan.saypromo.impl;

/** What the container gives UrlQueue. */
public interface UrlQueueDependencies {
    HttpFetcher getHttpFetcher();
}
