/*
 * Keeps the file result and ad info of AdFileReader.read while it is suspended.
 */
package pellevan.saypromo.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link AdFileReader#read}
 */
final class ReadContinuation extends ContinuationImpl {
  final AdFileReader owner;
  FileResult file;
  AdInfo info;
  Object state;
  int key;

  ReadContinuation(AdFileReader owner, Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.state = $result;
    // The sign bit flags a resumption, so read takes its saved inputs instead of the nulls below.
    this.key |= Integer.MIN_VALUE;
    return this.owner.read(null, null, this);
  }
}
