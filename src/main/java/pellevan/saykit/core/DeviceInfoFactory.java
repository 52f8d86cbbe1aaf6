/*
 * Creates a new DeviceInfoImpl on each call, which reads and then overwrites the stored previous
 * session.
 */
package pellevan.saykit.core;

public abstract class DeviceInfoFactory {
    public static final DeviceInfo create() {
        return new DeviceInfoImpl();
    }
}
