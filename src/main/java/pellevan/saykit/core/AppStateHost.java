/*
 * Supplies device, purchase and logger objects; AppExitEventReporter forwards to one.
 */
package pellevan.saykit.core;

public interface AppStateHost {
   DeviceInfo getDeviceInfo();

   PurchaseInfo getPurchaseInfo();

   EventLogger getSession();
}
