/*
 * Suspension frame for AdProcessor.process: it saves the data, placement and files plus a chain of
 * HttpUrls (base, source, target, redirect, resolved, final) and pending and next values, so
 * processing resumes at the same URL step.
 */
package pellevan.saypromo.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import okhttp3.HttpUrl;

final class UrlResolverContinuation extends ContinuationImpl {

    Object result;
    int state;

    Object data;
    Object placement;
    Object files;
    HttpUrl baseUrl;
    HttpUrl sourceUrl;
    HttpUrl targetUrl;
    HttpUrl redirectUrl;
    Object pending;
    HttpUrl resolvedUrl;
    Object next;
    HttpUrl finalUrl;

    final AdProcessor resolver;

    UrlResolverContinuation(AdProcessor resolver, Continuation continuation) {
        super(continuation);
        this.resolver = resolver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return resolver.process(null, null, this);
    }
}
