// Stand-in for AppLovin MAX's MaxAd (com.applovin.mediation): the loaded ad, with its network and creative.
package com.applovin.mediation;

public interface MaxAd {
    String getNetworkName();

    String getCreativeId();
}
