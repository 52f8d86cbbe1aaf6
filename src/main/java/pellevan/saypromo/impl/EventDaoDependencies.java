package pellevan.saypromo.impl;

/** What the container gives EventDao. */
public interface EventDaoDependencies {
    EventDao getEventDao();
}
