package pellevan.saypromo.impl;

/** What the container gives StatsStore. */
public interface StatsStoreDependencies {
}
