/*
 * Interface supplying the analytics event logger and the general logger.
 */
package pellevan.saykit.core;

public interface ServiceContext {
    EventLogger getAnalytics();

    Logger getLogger();
}
