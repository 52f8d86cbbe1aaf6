package pellevan.saypromo.impl;

/** What the container gives AdLoader. */
public interface LoaderDependencies {
    AdProcessor getAdProcessor();

    PageRepository getPageRepository();

    EventTracker getEventTracker();

    JsonParser getJsonParser();
}
