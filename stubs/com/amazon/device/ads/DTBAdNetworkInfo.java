// Stand-in for Amazon APS's DTBAdNetworkInfo (com.amazon.device.ads): keeps its network.
package com.amazon.device.ads;

public class DTBAdNetworkInfo {
    private final DTBAdNetwork network;

    public DTBAdNetworkInfo(DTBAdNetwork network) {
        this.network = network;
    }
}
