package pellevan.saykit.core;

/**
 * The product list JSON record (ProductListTypeToken).
 */
public final class ProductList {
    public ProductList() {
    }
}
