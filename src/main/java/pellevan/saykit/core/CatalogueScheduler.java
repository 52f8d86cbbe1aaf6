package pellevan.saykit.core;

/**
 * Catalogue part created by SingletonCatalogueSchedulerFactory; nothing reads its members.
 */
public final class CatalogueScheduler {
    public CatalogueScheduler() {
    }
}
