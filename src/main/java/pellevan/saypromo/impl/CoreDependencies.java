/*
 * Declares the getters through which the container hands every service its shared pieces: a
 * coroutine scope and dispatcher pair, clock and time service, preferences, localization,
 * analytics, caching, delays, JSON setting reading and a runtime JSON type token.
 */
package pellevan.saypromo.impl;

import kotlinx.coroutines.CoroutineScope;

/** What the container gives every service. */
public interface CoreDependencies {
    CoroutineScope getScope();

    DispatcherPair getDispatcherPair();

    PromoDependencies asDependencies();

    Clock getClock();

    Prefs getPrefs();

    Localizer getLocalizer();

    Analytics getAnalytics();

    Schedule getSchedule();

    TimeService getTimeService();

    SessionTracker getSessionTracker();

    CacheManager getCacheManager();

    DelayFactory getDelayFactory();

    JsonSettingReader getSettingReader();

    RuntimeJsonTypeToken getRuntimeJsonTypeToken();
}
