package pellevan.saykit.core;

public abstract class MemoryInfoProviderFactory {
    /**
     * Each call wraps the given source in a new MemoryInfoProvider.
     */
    public static final MemoryInfoProvider create(SystemInfoProvider2 systemInfoProvider2) {
        return new MemoryInfoProvider(systemInfoProvider2);
    }
}
