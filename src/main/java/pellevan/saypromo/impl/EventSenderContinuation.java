/*
 * Suspension frame for EventSender.processEvent: it saves the sender, two flags, the payload,
 * device info, several strings and a FileRequest so processing can resume at the step where it
 * paused.
 */
package pellevan.saypromo.impl;

import pellevan.shared.platform.DeviceInfo;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class EventSenderContinuation extends ContinuationImpl {

    Object result;
    int state;

    EventSender savedSender;
    boolean flag;
    boolean enabled;
    Object payload;
    DeviceInfo device;
    String addToBlocked;
    String name;
    String value;
    String key;
    String label;
    String text;
    FileRequest j;

    final EventSender sender;

    EventSenderContinuation(EventSender sender, Continuation continuation) {
        super(continuation);
        this.sender = sender;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // The null string only fills the parameter; with the sign bit set, processEvent reads its
        // inputs from this frame.
        return this.sender.processEvent((String) null, this);
    }
}
