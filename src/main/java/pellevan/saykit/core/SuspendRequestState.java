/*
 * Coroutine state for ItemListRepository.request. It keeps the owning repository, a repository
 * held across suspension, the last result and the step label.
 */
package pellevan.saykit.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class SuspendRequestState extends ContinuationImpl {
    Object result;
    final ItemListRepository owner;
    ItemListRepository state;
    int label;

    SuspendRequestState(ItemListRepository repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume, so request reuses this object and continues from its saved
        // step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.request(this);
    }
}
