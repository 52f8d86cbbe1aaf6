package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the state machine over the scope services when invoked.
 */
final class StateMachineProvider extends Lambda implements Function0 {
    public static final StateMachineProvider INSTANCE = new StateMachineProvider();

    StateMachineProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return StateMachineFactory.createStateMachine(ServiceLocator.scopeServices());
    }
}
