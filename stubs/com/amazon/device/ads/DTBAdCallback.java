// Stand-in for Amazon APS's DTBAdCallback (com.amazon.device.ads): the bid request's outcome.
package com.amazon.device.ads;

public interface DTBAdCallback {
    void onSuccess(DTBAdResponse response);

    void onFailure(AdError error);
}
