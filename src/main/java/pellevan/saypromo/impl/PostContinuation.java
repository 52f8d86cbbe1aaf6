/*
 * Keeps the body, URL and device info of ApiClient.post across suspension.
 */
package pellevan.saypromo.impl;

import pellevan.shared.platform.DeviceInfo;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link ApiClient#post}
 */
final class PostContinuation extends ContinuationImpl {
  final ApiClient owner;
  Object body;
  String url;
  DeviceInfo client;
  Object value;
  int key;

  PostContinuation(ApiClient owner, Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.value = $result;
    // The sign bit flags a resumption, so post restores these fields and ignores its two null
    // arguments.
    this.key |= Integer.MIN_VALUE;
    return this.owner.post(null, null, this);
  }
}
