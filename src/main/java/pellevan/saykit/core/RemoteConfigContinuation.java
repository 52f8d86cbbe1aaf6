/*
 * Continuation that resumes MemoryInfo.load after it suspends. invokeSuspend stores the resumed
 * value in result, sets the top bit of label and calls load again with this same object. service
 * and label are left for load to read and write.
 */
package pellevan.saykit.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class RemoteConfigContinuation extends ContinuationImpl {
    MemoryInfo service;
    Object result;
    int label;
    final MemoryInfo owner;

    RemoteConfigContinuation(MemoryInfo memoryInfo, Continuation continuation) {
        super(continuation);
        this.owner = memoryInfo;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
