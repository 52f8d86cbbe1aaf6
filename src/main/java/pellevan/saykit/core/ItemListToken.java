package pellevan.saykit.core;

/**
 * The item (price) list JSON record (PriceListTypeToken).
 */
public final class ItemListToken {
    public ItemListToken() {
    }
}
