/*
 * Builds a fresh SystemInfoProvider over the given locator dependencies on each call.
 */
package pellevan.saykit.core;

/**
 * The device's system info.
 */
public abstract class SystemInfoFactory {
    public static final pellevan.shared.platform.SystemInfo create(LocatorDependencies dependencies) {
        return new pellevan.shared.platform.SystemInfoProvider(dependencies);
    }
}
