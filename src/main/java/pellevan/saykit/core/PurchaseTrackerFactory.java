/*
 * Static entry point that builds a PurchaseTracker around the given ContextHolder2.
 */
package pellevan.saykit.core;

public abstract class PurchaseTrackerFactory {
   public static final PurchaseTracker create(ContextHolder2 contextHolder) {
      return new PurchaseTracker(contextHolder);
   }
}
