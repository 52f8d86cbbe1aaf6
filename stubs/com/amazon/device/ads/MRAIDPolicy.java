// Stand-in for Amazon APS's MRAIDPolicy (com.amazon.device.ads).
package com.amazon.device.ads;

public enum MRAIDPolicy {
    CUSTOM
}
