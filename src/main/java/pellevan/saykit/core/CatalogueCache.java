package pellevan.saykit.core;

/**
 * Catalogue part created by SingletonCatalogueCacheFactory; nothing reads its members.
 */
public final class CatalogueCache {
    public CatalogueCache() {
    }
}
