// Stand-in for Amazon APS's AdError (com.amazon.device.ads): a failed bid, with its message.
package com.amazon.device.ads;

public class AdError {
    private final String message;

    AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }
}
