/*
 * Keeps the source, buffer and read count of StreamCopier.read while it is suspended.
 */
package pellevan.saypromo.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import okio.Buffer;
import okio.Source;

/**
 * Continuation of {@link StreamCopier#read}
 */
final class BufferContinuation extends ContinuationImpl {
  final StreamCopier owner;
  Source source;
  Buffer buffer;
  Object count;
  int key;

  BufferContinuation(StreamCopier owner, Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.count = $result;
    // The sign bit flags a resumption, so read picks up its saved source and buffer and treats
    // count as the awaited result.
    this.key |= Integer.MIN_VALUE;
    return StreamCopier.read(this.owner, this);
  }
}
