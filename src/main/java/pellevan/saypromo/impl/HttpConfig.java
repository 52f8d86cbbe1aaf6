package pellevan.saypromo.impl;

import pellevan.shared.util.Durations;

/** Timeouts of the promo server's HTTP client. */
public final class HttpConfig {
    private final long timeoutMillis = Durations.inWholeMilliseconds(AdDefaults.getDefaultTimeout());

    public final long getTimeoutMillis() {
        return timeoutMillis;
    }
}
