/*
 * Flow collector that ignores each emitted value and runs AdRefresher.refresh for its owner. If
 * refresh suspends, emit returns the suspension marker so the flow waits; otherwise emit completes
 * with Unit.
 */
package pellevan.saykit.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

final class RefreshCollector implements FlowCollector {
    final AdRefresher owner;

    RefreshCollector(AdRefresher adRefresher) {
        this.owner = adRefresher;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object refresh = AdRefresher.refresh(this.owner, continuation);
        if (refresh == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return refresh;
        }
        return Unit.INSTANCE;
    }
}
