package pellevan.saykit.core;

/**
 * What the ad timing needs: the analytics and the clock (the TimeProvider part).
 */
public interface AdapterContext extends TimeProvider {
    EventLogger getAnalytics();
}
