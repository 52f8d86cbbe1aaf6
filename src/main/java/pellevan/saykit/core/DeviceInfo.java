package pellevan.saykit.core;

/**
 * The device's record of the previous session.
 */
public interface DeviceInfo {
}
