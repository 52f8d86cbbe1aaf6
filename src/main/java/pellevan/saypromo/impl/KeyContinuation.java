/*
 * Keeps the URL of KeyResolver.resolve across suspension.
 */
package pellevan.saypromo.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link KeyResolver#resolve}
 */
final class KeyContinuation extends ContinuationImpl {
  final KeyResolver owner;
  String url;
  Object state;
  int key;

  KeyContinuation(KeyResolver owner, Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.state = $result;
    // The sign bit flags a resumption, so resolve reads the saved url and ignores the null it is
    // passed.
    this.key |= Integer.MIN_VALUE;
    return this.owner.resolve(null, this);
  }
}
