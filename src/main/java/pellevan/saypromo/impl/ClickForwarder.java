/*
 * Two-argument lambda that passes a click position to the owning WebPlayerView's current listener.
 */
package pellevan.saypromo.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ClickForwarder extends Lambda implements Function2 {
    final WebPlayerView owner;

    @Override
    public final Object invoke(Object x, Object y) {
        // Arguments arrive boxed. Casting to Number accepts any numeric box, for example a Float
        // of 12.5 gives 12.5f.
        float px = ((Number) x).floatValue();
        float py = ((Number) y).floatValue();
        // The listener is read on each call, so one set or cleared later takes effect.
        WebPlayerListener listener = WebPlayerView.getListener(owner);
        // With no listener attached, the tap is dropped.
        if (listener != null) {listener.notifyClick(px, py);}
        return Unit.INSTANCE;
    }

    ClickForwarder(WebPlayerView owner) {
        super(2);
        this.owner = owner;
    }
}
