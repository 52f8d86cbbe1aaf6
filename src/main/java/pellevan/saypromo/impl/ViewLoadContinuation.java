package pellevan.saypromo.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link FileLoader#load}
 */
final class ViewLoadContinuation extends ContinuationImpl {
  final FileLoader owner;
  Object screen;
  String promotions;
  FileRequest request;
  Object cacheManager;
  int state;

  ViewLoadContinuation(FileLoader owner, Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.cacheManager = $result;
    // The sign bit marks a resumption; load then restores its locals from this object and
    // ignores the null arguments.
    this.state |= Integer.MIN_VALUE;
    return this.owner.load(null, null, this);
  }
}
