package pellevan.saykit.core;

/**
 * Catalogue event codes and the names CatalogueManager receives.
 */
public final class CatalogueEventType {
    public static final int SHOW = 0;
    public static final int OFFER = 1;

    private CatalogueEventType() {
    }

    public static String nameOf(int type) {
        return type == OFFER ? "offer" : "show";
    }
}
