package pellevan.saypromo.impl;

/** What the container gives FileStore. */
public interface FileStoreDependencies {
}
