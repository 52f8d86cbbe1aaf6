/*
 * Keeps the store and key of FileStore.save across suspension.
 */
package pellevan.saypromo.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link FileStore#save}
 */
final class StoreSaveContinuation extends ContinuationImpl {
  final FileStore owner;
  String savedKey;
  FileStore store;
  Object value;
  int key;

  StoreSaveContinuation(FileStore owner, Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.value = $result;
    // The sign bit flags a resumption, so save restores the saved key and ignores the null
    // argument.
    this.key |= Integer.MIN_VALUE;
    return this.owner.save(null, this);
  }
}
