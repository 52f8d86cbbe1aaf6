/*
 * Creates a new MemoryInfoProvider over the given SystemInfoSource on every call.
 */
package pellevan.saykit.core;

public abstract class MemoryInfoProviderFactory {
    public static final MemoryInfoProvider create(SystemInfoSource systemInfoSource) {
        return new MemoryInfoProvider(systemInfoSource);
    }
}
