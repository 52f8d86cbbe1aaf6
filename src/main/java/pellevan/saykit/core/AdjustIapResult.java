/*
 * Mutable result holder: adjust_iap_token starts as an empty string and success starts false until
 * the setters change them, and the getters return the current values.
 */
package pellevan.saykit.core;

public final class AdjustIapResult {
    private String adjust_iap_token = "";
    private boolean success;

    public final String getAdjust_iap_token() {
        return this.adjust_iap_token;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    public final void setAdjust_iap_token(String str) {
        this.adjust_iap_token = str;
    }

    public final void setSuccess(boolean z) {
        this.success = z;
    }
}
