/*
 * Coroutine state for ItemListRepository.fetch. It stores the owning repository, a repository kept
 * across suspension, the resumed result and the step label.
 */
package pellevan.saykit.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class SuspendFetchState extends ContinuationImpl {
    Object result;
    final ItemListRepository owner;
    ItemListRepository state;
    int label;

    SuspendFetchState(ItemListRepository repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, letting fetch pick up this object and jump to the saved
        // step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
