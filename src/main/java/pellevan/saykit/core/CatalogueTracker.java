package pellevan.saykit.core;

/**
 * Catalogue part created by SingletonCatalogueTrackerFactory; nothing reads its members.
 */
public final class CatalogueTracker {
    public CatalogueTracker() {
    }
}
