// Stand-in for AppLovin MAX's MaxAdapterError (com.applovin.mediation.adapter): the errors the code reports, and one
// that a custom network adapter makes with its message.
package com.applovin.mediation.adapter;

import com.applovin.mediation.MaxError;

public class MaxAdapterError implements MaxError {
    public static final MaxAdapterError NOT_INITIALIZED = new MaxAdapterError("Not initialized");
    public static final MaxAdapterError AD_DISPLAY_FAILED = new MaxAdapterError("Ad display failed");
    private final String message;

    public MaxAdapterError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }
}
