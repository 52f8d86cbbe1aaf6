/*
 * Keeps the state of StatusReporter.report across suspension: the URL, session and impression
 * numbers, round-trip time and counters.
 */
package pellevan.saypromo.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link StatusReporter#report}
 */
final class StateContinuation extends ContinuationImpl {
  final StatusReporter owner;
  String url;
  String impressionNumber;
  String gameSessionNumber;
  int rtt;
  Object value;
  int result;
  StatusReporter state;
  int request;
  int sdk;
  int attempt;

  StateContinuation(StatusReporter owner, Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.value = $result;
    // The sign bit flags a resumption, so report restores these fields and takes value as the
    // awaited result.
    this.result |= Integer.MIN_VALUE;
    return StatusReporter.report(this.owner, this);
  }
}
