package pellevan.saypromo.impl;

/** What the container gives AdProcessor. */
public interface AdProcessorDependencies {
    FileStore getFileStore();

    FileLoader getFileLoader();
}
