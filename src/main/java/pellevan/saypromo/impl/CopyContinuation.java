/*
 * Keeps the state of StreamCopier.copy while it is suspended: the source and destination, the open
 * output to close, the sink and the buffer in use.
 */
package pellevan.saypromo.impl;

import java.io.Closeable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import okio.Buffer;
import okio.Sink;

/**
 * Continuation of {@link StreamCopier#copy}
 */
final class CopyContinuation extends ContinuationImpl {
  final StreamCopier owner;
  Object source;
  Object destination;
  Object stream;
  Closeable output;
  StreamCopier copier;
  Object state;
  Sink sink;
  Buffer buffer;
  int key;

  CopyContinuation(StreamCopier owner, Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.state = $result;
    // The sign bit flags a resumption. copy then restores these fields and ignores its three null
    // arguments.
    this.key |= Integer.MIN_VALUE;
    return this.owner.copy(null, null, null, this);
  }
}
