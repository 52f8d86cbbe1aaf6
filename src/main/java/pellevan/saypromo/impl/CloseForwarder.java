/*
 * No-argument lambda that tells the owning WebPlayerView's listener the ad closed, or does nothing
 * when no listener is set.
 */
package pellevan.saypromo.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CloseForwarder extends Lambda implements Function0 {
    final WebPlayerView owner;

    @Override
    public final Object invoke() {
        // The listener is read at call time, not captured at construction.
        WebPlayerListener listener = WebPlayerView.getListener(owner);
        if (listener != null) {listener.notifyClosed();}
        return Unit.INSTANCE;
    }

    CloseForwarder(WebPlayerView owner) {
        super(0);
        this.owner = owner;
    }
}
