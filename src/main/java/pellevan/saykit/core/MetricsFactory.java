/*
 * Builds the memory info provider with a lambda that fetches SystemInfo from ServiceLocator when
 * called.
 */
package pellevan.saykit.core;

/**
 * The memory metrics.
 */
public abstract class MetricsFactory {
    public static final MemoryInfoProvider create(ContextDependencies context) {
        return MemoryInfoProviderFactory.create(() -> ServiceLocator.getSystemInfo().getValue());
    }
}
