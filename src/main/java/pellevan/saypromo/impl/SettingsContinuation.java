/*
 * Keeps the JSON text, key, fallback and required flag of JsonSettingReader.fetch across
 * suspension.
 */
package pellevan.saypromo.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link JsonSettingReader#fetch}
 */
final class SettingsContinuation extends ContinuationImpl {
  final JsonSettingReader owner;
  String json;
  boolean required;
  String key;
  String fallback;
  Object result;
  int state;

  SettingsContinuation(JsonSettingReader owner, Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // The sign bit flags a resumption. fetch then reads these fields and ignores the false and
    // null placeholders.
    this.state |= Integer.MIN_VALUE;
    return this.owner.fetch(false, null, null, null, this);
  }
}
