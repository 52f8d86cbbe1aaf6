package pellevan.saykit.core;

/**
 * Source of the device's thermal state; DefaultStateSource is the one implementation.
 */
public interface StateSource {
}
