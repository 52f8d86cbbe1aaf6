/*
 * Coroutine state for the static ItemListRepository.load. It carries the owning repository, a
 * saved repository, the resumed result and the current step label.
 */
package pellevan.saykit.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class SuspendLoadState extends ContinuationImpl {
    Object result;
    final ItemListRepository owner;
    ItemListRepository state;
    int label;

    SuspendLoadState(ItemListRepository repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so load continues from the saved label using this object
        // rather than building a new one.
        this.label |= Integer.MIN_VALUE;
        return ItemListRepository.load(this.owner, this);
    }
}
