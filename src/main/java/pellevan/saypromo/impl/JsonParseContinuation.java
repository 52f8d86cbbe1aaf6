/*
 * Keeps the JSON text of RuntimeJsonTypeToken.fetch while it is suspended.
 */
package pellevan.saypromo.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link RuntimeJsonTypeToken#fetch}
 */
final class JsonParseContinuation extends ContinuationImpl {
  final RuntimeJsonTypeToken owner;
  Object state;
  String json;
  int key;

  JsonParseContinuation(RuntimeJsonTypeToken owner, Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.state = $result;
    // The sign bit flags a resumption, so fetch uses the saved json and ignores the null argument.
    this.key |= Integer.MIN_VALUE;
    return this.owner.fetch(null, this);
  }
}
