/*
 * Coroutine state for the static ItemListRepository.save. It keeps the owning repository, a saved
 * repository, the resumed result and the step label between suspensions.
 */
package pellevan.saykit.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class SuspendSaveState extends ContinuationImpl {
    Object result;
    final ItemListRepository owner;
    ItemListRepository state;
    int label;

    SuspendSaveState(ItemListRepository repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, letting save carry on from the saved step with this object.
        this.label |= Integer.MIN_VALUE;
        return ItemListRepository.save(this.owner, this);
    }
}
