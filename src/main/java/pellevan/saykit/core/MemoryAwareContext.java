/*
 * Interface supplying an analytics logger together with a MemoryInfoProvider.
 */
package pellevan.saykit.core;

public interface MemoryAwareContext {
    EventLogger getAnalytics();

    MemoryInfoProvider getMemoryInfo();
}
