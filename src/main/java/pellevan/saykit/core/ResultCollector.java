/*
 * Flow collector that casts each emitted value to RefreshResult and passes it to
 * AdRefresher.handleResult. It returns Unit without suspending, and a value of another type throws
 * ClassCastException.
 */
package pellevan.saykit.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

final class ResultCollector implements FlowCollector {
    final AdRefresher owner;

    ResultCollector(AdRefresher adRefresher) {
        this.owner = adRefresher;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        AdRefresher.handleResult(this.owner, (RefreshResult) obj);
        return Unit.INSTANCE;
    }
}
