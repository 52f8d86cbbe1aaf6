/*
 * Gives the thermal code its event logger and its thermal state source.
 */
package pellevan.saykit.core;

public interface ThermalContext {
    EventLogger getAnalytics();

    StateSource getStateSource();
}
