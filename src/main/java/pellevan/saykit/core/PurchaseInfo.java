package pellevan.saykit.core;

/**
 * Summary of the verified purchases; PurchaseTracker implements it.
 */
public interface PurchaseInfo {
    String getInfo();
}
