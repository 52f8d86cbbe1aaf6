package pellevan.saypromo.impl;

/** What the container gives the OkHttpClient. */
public interface NetworkDependencies {
    HttpConfig getHttpConfig();
}
