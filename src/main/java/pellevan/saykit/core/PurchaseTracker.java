/*
 * Stores the last verified purchase JSON in the "saykit_purchases" preferences and reads it back
 * as the info summary, reaching the context through the given holder.
 */
package pellevan.saykit.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the last verified purchase (PurchaseData JSON) in the app's preferences; "" before any.
 */
public final class PurchaseTracker implements PurchaseInfo, ContextHolder2 {
    private final ContextHolder2 holder;

    PurchaseTracker(ContextHolder2 holder) {
        this.holder = holder;
    }

    @Override
    public final Context getContext() {
        return this.holder.getContext();
    }

    private SharedPreferences prefs() {
        return getContext().getSharedPreferences("saykit_purchases", Context.MODE_PRIVATE);
    }

    public final void record(String purchaseJson) {
        // apply writes in the background; a later record overwrites the earlier one under the same
        // key.
        prefs().edit().putString("last_purchase", purchaseJson).apply();
    }

    @Override
    public final String getInfo() {
        return prefs().getString("last_purchase", "");
    }
}
