/*
 * Keeps the call and its Request across suspension of HttpCall.execute.
 */
package pellevan.saypromo.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import okhttp3.Request;

/**
 * Continuation of {@link HttpCall#execute}
 */
final class ExecuteContinuation extends ContinuationImpl {
  final HttpCall owner;
  Object call;
  Request spec;
  Object value;
  int key;

  ExecuteContinuation(HttpCall owner, Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.value = $result;
    // The sign bit flags a resumption, so execute uses the saved request and takes value as the
    // awaited result.
    this.key |= Integer.MIN_VALUE;
    return HttpCall.execute(this.owner, this);
  }
}
