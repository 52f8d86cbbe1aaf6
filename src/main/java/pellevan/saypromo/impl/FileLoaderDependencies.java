package pellevan.saypromo.impl;

/** What the container gives FileLoader. */
public interface FileLoaderDependencies {
}
