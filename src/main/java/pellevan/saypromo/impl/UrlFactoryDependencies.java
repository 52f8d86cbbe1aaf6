package pellevan.saypromo.impl;

/** What the container gives UrlFactory. */
public interface UrlFactoryDependencies {
}
