// Stand-in for the outside purchase verification service (the attribution SDK's in-app purchase
// check). It answers unpaid, as JSON {"adjust_iap_token": ..., "success": ...}; only a test turns
// `paid` on, through reflection.
package outside;

import kotlin.jvm.functions.Function1;

public final class PurchaseVerifier {
    private static boolean paid = false;

    public static void verify(String transactionId, float price, String currency, Function1<? super String, ?> onResult) {
        onResult.invoke(paid
                ? "{\"adjust_iap_token\":\"iap-" + transactionId + "\",\"success\":true}"
                : "{\"adjust_iap_token\":\"\",\"success\":false}");
    }
}
