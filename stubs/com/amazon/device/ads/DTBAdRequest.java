// Stand-in for Amazon APS's DTBAdRequest (com.amazon.device.ads): keeps its sizes; loadAd calls back exactly
// once, on the main thread: onSuccess with a bid when a size has a slot id, else onFailure.
package com.amazon.device.ads;

import android.os.Handler;
import android.os.Looper;

public class DTBAdRequest {
    private DTBAdSize[] sizes = new DTBAdSize[0];

    public void setSizes(DTBAdSize... sizes) {
        this.sizes = sizes;
    }

    public void loadAd(DTBAdCallback callback) {
        String slot = this.sizes.length > 0 ? this.sizes[0].slotUUID() : null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (slot != null && !slot.isEmpty()) {
                callback.onSuccess(new DTBAdResponse(""));
            } else {
                callback.onFailure(new AdError("No slot"));
            }
        });
    }
}
