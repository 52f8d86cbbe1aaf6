// Stand-in for AppLovin MAX's MaxError (com.applovin.mediation): an ad error with its message.
package com.applovin.mediation;

public interface MaxError {
    String getMessage();
}
