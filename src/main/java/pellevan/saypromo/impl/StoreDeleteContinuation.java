/*
 * Keeps the store and key of FileStore.delete across suspension.
 */
package pellevan.saypromo.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link FileStore#delete}
 */
final class StoreDeleteContinuation extends ContinuationImpl {
  final FileStore owner;
  FileStore store;
  Object value;
  String savedKey;
  int key;

  StoreDeleteContinuation(FileStore owner, Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.value = $result;
    // The sign bit flags a resumption, so delete uses the saved key and ignores the null argument.
    this.key |= Integer.MIN_VALUE;
    return this.owner.delete(null, this);
  }
}
