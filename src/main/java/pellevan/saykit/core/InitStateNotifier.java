/*
 * Captures one SayKitInitState and, when invoked, hands it to the callback stored in
 * InitStateHolder.
 */
package pellevan.saykit.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.saykit.SayKitInitState;
import pellevan.saykit.SayKitInitStateChangedCallback;

final class InitStateNotifier extends Lambda implements Function0 {
    final SayKitInitState state;

    InitStateNotifier(SayKitInitState state) {
        super(0);
        this.state = state;
    }

    @Override
    public final Object invoke() {
        SayKitInitStateChangedCallback listener = InitStateHolder.getInitStateChangedCallback();
        // The callback is read at invoke time rather than at construction, so one set in between
        // is reached; with none set, nothing is called and Unit is still returned.
        if (listener != null) {
            listener.invoke(this.state);
        }
        return Unit.INSTANCE;
    }
}
