package pellevan.saypromo.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link AdPreparer#prepare}
 */
final class PrepareContinuation extends ContinuationImpl {
  final AdPreparer owner;
  AdPreparer preparer;
  AdRequest request;
  FileResult file;
  AdInfo info;
  Object result;
  int key;

  PrepareContinuation(AdPreparer owner, Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // result holds the awaited value; the sign bit on key makes prepare resume from
    // here instead of its null arguments.
    this.key |= Integer.MIN_VALUE;
    return this.owner.prepare(null, null, null, this);
  }
}
