/*
 * Shared no-argument Kotlin function that returns AdapterContextFactory.create applied to
 * ServiceLocator's components, which it looks up on each invoke.
 */
package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LoggerFunction extends Lambda implements Function0 {
    public static final LoggerFunction INSTANCE = new LoggerFunction();

    LoggerFunction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return AdapterContextFactory.create(ServiceLocator.getComponents());
    }
}
