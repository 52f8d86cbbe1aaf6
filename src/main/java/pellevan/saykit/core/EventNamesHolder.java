/*
 * Empty class with a package-private constructor; AnalyticsEventNames.createHolder creates
 * instances.
 */
package pellevan.saykit.core;

public final class EventNamesHolder {
    EventNamesHolder() {
    }
}
