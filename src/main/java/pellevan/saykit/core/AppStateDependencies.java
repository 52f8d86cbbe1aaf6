/*
 * Implements AppStateHost by asking ServiceLocator for the device info, the purchase tracker and
 * the event logger on every getter call. No references are kept between calls.
 */
package pellevan.saykit.core;

/**
 * What the app-exit reporter reads: the previous session, the purchases, the analytics.
 */
public final class AppStateDependencies implements AppStateHost {
    public static final AppStateDependencies INSTANCE = new AppStateDependencies();

    private AppStateDependencies() {
    }

    @Override
    public DeviceInfo getDeviceInfo() {
        return ServiceLocator.getDeviceInfo().getValue();
    }

    @Override
    public PurchaseInfo getPurchaseInfo() {
        return ServiceLocator.getPurchaseTracker().getValue();
    }

    @Override
    public EventLogger getSession() {
        // The session getter returns the event logger itself.
        return ServiceLocator.getEventLogger().getValue();
    }
}
