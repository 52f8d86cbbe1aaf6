/*
 * Mutable price, currency and transaction id for one purchase, with no Adjust token unlike
 * PurchaseData; strings default to empty and the price to 0 until set.
 */
package pellevan.saykit.core;

public final class PurchaseSummary {
   private float price;
   private String currency = "";
   private String transaction_id = "";

   public final String getCurrency() {
      return this.currency;
   }

   public final float getPrice() {
      return this.price;
   }

   public final String getTransaction_id() {
      return this.transaction_id;
   }

   public final void setCurrency(String currency) {
      this.currency = currency;
   }

   public final void setPrice(float price) {
      this.price = price;
   }

   public final void setTransaction_id(String transaction_id) {
      this.transaction_id = transaction_id;
   }
}
