/*
 * Keeps the sink, buffer, byte count and download state of StreamCopier.write while it is
 * suspended.
 */
package pellevan.saypromo.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import okio.Sink;

/**
 * Continuation of {@link StreamCopier#write}
 */
final class WriteContinuation extends ContinuationImpl {
  final StreamCopier owner;
  long count;
  DownloadState state;
  Object buffer;
  Sink sink;
  Object value;
  int key;

  WriteContinuation(StreamCopier owner, Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.value = $result;
    // The sign bit flags a resumption, so write restores these fields and takes value as the
    // awaited result.
    this.key |= Integer.MIN_VALUE;
    return StreamCopier.write(this.owner, this);
  }
}
