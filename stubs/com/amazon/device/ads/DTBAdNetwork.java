// Stand-in for Amazon APS's DTBAdNetwork (com.amazon.device.ads): the mediating network.
package com.amazon.device.ads;

public enum DTBAdNetwork {
    MAX
}
