/*
 * Keeps the store and key of FileStore.load across suspension.
 */
package pellevan.saypromo.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link FileStore#load}
 */
final class StoreLoadContinuation extends ContinuationImpl {
  final FileStore owner;
  Object value;
  FileStore store;
  String savedKey;
  int key;

  StoreLoadContinuation(FileStore owner, Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.value = $result;
    // The sign bit flags a resumption, so load reads the saved key and ignores the null argument.
    this.key |= Integer.MIN_VALUE;
    return this.owner.load(null, this);
  }
}
