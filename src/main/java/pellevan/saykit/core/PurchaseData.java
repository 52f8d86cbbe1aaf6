/*
 * Mutable holder for one purchase's price, currency, transaction id and Adjust token. The string
 * fields start as empty strings rather than null and the price starts at 0, so a fresh instance
 * reads as an empty purchase until its setters run.
 */
package pellevan.saykit.core;

public final class PurchaseData {
   private float Price;
   private String AdjustToken = "";
   private String Currency = "";
   private String TransactionId = "";

   public final String getAdjustToken() {
      return this.AdjustToken;
   }

   public final String getCurrency() {
      return this.Currency;
   }

   public final float getPrice() {
      return this.Price;
   }

   public final String getTransactionId() {
      return this.TransactionId;
   }

   /**
    * The setters overwrite the empty-string default with any value, null included.
    */
   public final void setAdjustToken(String adjustToken) {
      this.AdjustToken = adjustToken;
   }

   public final void setCurrency(String currency) {
      this.Currency = currency;
   }

   public final void setPrice(float price) {
      this.Price = price;
   }

   public final void setTransactionId(String transactionId) {
      this.TransactionId = transactionId;
   }
}
