/*
 * Keeps the call, URL and pending response of HttpCall.get across suspension so the request can
 * continue.
 */
package pellevan.saypromo.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import okhttp3.HttpUrl;

/**
 * Continuation of {@link HttpCall#get}
 */
final class ClientContinuation extends ContinuationImpl {
  final HttpCall owner;
  HttpCall call;
  Object response;
  HttpUrl url;
  int key;

  ClientContinuation(HttpCall owner, Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.response = $result;
    // The sign bit flags a resumption, so get uses its saved URL and ignores the null it is passed
    // here.
    this.key |= Integer.MIN_VALUE;
    return this.owner.get((HttpUrl) null, this);
  }
}
