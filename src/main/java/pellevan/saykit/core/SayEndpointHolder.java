/*
 * Owns one SayEndpoint, made and started while the holder is constructed, and sends events through
 * it. The Android Context comes from the parent provider on each request.
 */
package pellevan.saykit.core;

import android.content.Context;
import android.os.Handler;

import by.pellevan.EndpointMode;
import by.pellevan.SayEndpoint;

public final class SayEndpointHolder implements EventsStore, ContextProvider2 {
    private final SayEndpoint endpoint;
    private final ContextProvider2 parent;

    SayEndpointHolder(ContextProvider2 parent) {
        // parent must be assigned first, because getContext on the next lines reads it to build
        // the endpoint.
        this.parent = parent;
        Handler handler = SayEndpoint.createHandler();
        this.endpoint = new SayEndpoint(getContext(), handler);
        // The endpoint is initialized, prepared and started before the constructor returns, so
        // sendEvent can be called right away.
        this.endpoint.initialize();
        this.endpoint.prepare();
        this.endpoint.start();
    }

    public final void sendEvent(boolean isEvent, boolean isAd, String eventType, String eventData) {
        // The event data is stored as the endpoint's payload before send, because send itself
        // takes only the type, the default mode and the ad flag.
        this.endpoint.setPayload(eventData);
        this.endpoint.send(eventType, EndpointMode.DEFAULT, isAd);
        // The endpoint is flushed right after sending only when isEvent is true.
        if (isEvent) {
            this.endpoint.flush();
        }
    }

    public final Context getContext() {
        return this.parent.getContext();
    }
}
