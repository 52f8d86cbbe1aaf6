package pellevan.saypromo.impl;

import okhttp3.OkHttpClient;

/** What the container gives PageRepository and its ApiClient. */
public interface PageRepositoryDependencies {
    OkHttpClient getHttpClient();

    SettingsStore getSettingsStore();

    StatsStore getStatsStore();

    UrlFactory getUrlFactory();
}
