/*
 * Suspension frame for PageRepository.load, saving the repository, the key and the AdRequest;
 * resuming sets state's sign bit and re-enters load, whose two null arguments only fill the
 * signature.
 */
package pellevan.saypromo.impl;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class PageRepositoryContinuation extends ContinuationImpl {

    Object result;
    int state;

    PageRepository savedRepository;
    String key;
    AdRequest ad;

    final PageRepository repository;

    PageRepositoryContinuation(PageRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return repository.load(null, null, this);
    }
}
