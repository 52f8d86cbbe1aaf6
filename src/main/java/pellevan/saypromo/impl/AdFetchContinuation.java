/*
 * Keeps the local state of ApiClient.loadAd, such as size, density, ids, attempt count and timing,
 * so the call can continue after it suspends.
 */
package pellevan.saypromo.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link ApiClient#loadAd}
 */
final class AdFetchContinuation extends ContinuationImpl {
  /**
   * The client whose loadAd is entered again on resumption.
   */
  final ApiClient owner;
  Object width;
  Object height;
  Object density;
  Object clientId;
  Object zoneKey;
  Object advertisingId;
  Object impressionNumber;
  boolean tablet;
  long time;
  long attempt;
  Object value;
  int key;

  AdFetchContinuation(ApiClient owner, Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.value = $result;
    // Setting the sign bit marks this call as a resumption, so loadAd restores its state from this
    // object and uses value as the awaited result.
    this.key |= Integer.MIN_VALUE;
    return ApiClient.loadAd(this.owner, this);
  }
}
