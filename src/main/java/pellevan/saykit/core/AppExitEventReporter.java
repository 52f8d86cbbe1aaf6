/*
 * Reports an app-exit event for the previous session, reading device, purchase and logger objects
 * through an AppStateHost delegate that every getter forwards to. The constructor is
 * package-private, so instances come only from within this package.
 */
package pellevan.saykit.core;

public final class AppExitEventReporter implements AppStateHost {
   private final AppStateHost delegate;

   /**
    * Sent only when the previous session's id and time are both non-null; otherwise returns silently.
    */
   public final void sendAppExitEvent() {
      // The cast requires the delegate's DeviceInfo to be a DeviceInfoImpl; any other
      // implementation throws ClassCastException here.
      String previousSessionId = ((DeviceInfoImpl) this.getDeviceInfo()).getPreviousSessionId();
      if (previousSessionId == null) {
         return;
      }

      String previousSessionTime = ((DeviceInfoImpl) this.getDeviceInfo()).getPreviousSessionTime();
      if (previousSessionTime == null) {
         return;
      }

      // Purchase info is read only after both session values are present.
      String purchaseInfo = ((PurchaseTracker) this.getPurchaseInfo()).getInfo();
      // The previous session id and time fill the report's two string slots, the numeric slots are
      // zero and both flags are false.
      ErrorReportHelper.reportError(this.getSession(), "sk_app_exit", false, false, previousSessionId, previousSessionTime, 0, 0, 0, purchaseInfo, null, 3558);
   }

   AppExitEventReporter(AppStateHost delegate) {
      this.delegate = delegate;
   }

   @Override
   public final PurchaseInfo getPurchaseInfo() {
      return this.delegate.getPurchaseInfo();
   }

   @Override
   public final EventLogger getSession() {
      return this.delegate.getSession();
   }

   @Override
   public final DeviceInfo getDeviceInfo() {
      return this.delegate.getDeviceInfo();
   }
}
