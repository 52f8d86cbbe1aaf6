package pellevan.saykit.core;

/**
 * Catalogue part created by SingletonCatalogueLoaderFactory; nothing reads its members.
 */
public final class CatalogueLoader {
    public CatalogueLoader() {
    }
}
