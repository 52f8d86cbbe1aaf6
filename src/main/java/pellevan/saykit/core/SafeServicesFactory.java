/*
 * Wraps the given ErrorServices in a new SafeCallbackServices.
 */
package pellevan.saykit.core;

public abstract class SafeServicesFactory {
    public static final SafeCallbackServices create(final ErrorServices errorServices) {
        return new SafeCallbackServices(errorServices);
    }
}
