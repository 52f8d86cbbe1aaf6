/*
 * Keeps the state of EventSender.send across suspension so the send can continue where it paused.
 */
package pellevan.saypromo.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link EventSender#send}
 */
final class AdLoadContinuation extends ContinuationImpl {
  final EventSender owner;
  PromoEvent field;
  EventSender host;
  Object payload;
  int state;

  AdLoadContinuation(EventSender owner, Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.payload = $result;
    // The sign bit flags a resumption; send then reads the event from this object and ignores the
    // null argument.
    this.state |= Integer.MIN_VALUE;
    return this.owner.send((PromoEvent) null, this);
  }
}
