/*
 * Keeps the state of ApiClient.download across suspension: the URL, request, response, sink and
 * byte count.
 */
package pellevan.saypromo.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import okhttp3.HttpUrl;

/**
 * Continuation of {@link ApiClient#download}
 */
final class DownloadContinuation extends ContinuationImpl {
  final ApiClient owner;
  HttpUrl channelId;
  Object body;
  Object url;
  Object request;
  Object response;
  long source;
  Object sink;
  Object value;
  int key;

  DownloadContinuation(ApiClient owner, Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.value = $result;
    // The sign bit flags a resumption, so download restores these fields and takes value as the
    // awaited result.
    this.key |= Integer.MIN_VALUE;
    return ApiClient.download(this.owner, this);
  }
}
