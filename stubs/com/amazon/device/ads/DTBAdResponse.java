// Stand-in for Amazon APS's DTBAdResponse (com.amazon.device.ads): a bid, with its impression URL.
package com.amazon.device.ads;

public class DTBAdResponse {
    private final String impressionUrl;

    DTBAdResponse(String impressionUrl) {
        this.impressionUrl = impressionUrl;
    }

    public String getImpressionUrl() {
        return this.impressionUrl;
    }
}
