/*
 * Keeps the position and pending value of IndexedLoader.loadAt across suspension.
 */
package pellevan.saypromo.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link IndexedLoader#loadAt}
 */
final class IndexContinuation extends ContinuationImpl {
  final IndexedLoader owner;
  int position;
  Object value;
  int index;

  IndexContinuation(IndexedLoader owner, Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.value = $result;
    // The sign bit flags a resumption, so loadAt reads its saved position and ignores the 0 passed
    // below.
    this.index |= Integer.MIN_VALUE;
    return this.owner.loadAt(0, this);
  }
}
