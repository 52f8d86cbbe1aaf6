/*
 * Shared no-argument Kotlin function that passes ServiceLocator's current components to
 * MemoryStatsFactory.create on each invoke and returns what that call gives.
 */
package pellevan.saykit.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MemoryStatsLoggerProvider extends Lambda implements Function0 {
    public static final MemoryStatsLoggerProvider INSTANCE = new MemoryStatsLoggerProvider();

    MemoryStatsLoggerProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return MemoryStatsFactory.create(ServiceLocator.getComponents());
    }
}
