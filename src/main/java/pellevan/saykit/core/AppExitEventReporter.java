package pellevan.saykit.core;

public final class AppExitEventReporter implements AppStateHost {
   private final AppStateHost delegate;

   /**
    * The event is sent only when both device values are non-null; otherwise this returns silently.
    */
   public final void sendAppExitEvent() {
      // Assumes the delegate returns a DeviceInfoImpl and a PurchaseTracker. Any other
      // implementation throws ClassCastException.
      String primaryValue = ((DeviceInfoImpl) this.getDeviceInfo()).getPrimaryValue();
      if (primaryValue == null) {
         return;
      }

      String secondaryValue = ((DeviceInfoImpl) this.getDeviceInfo()).getSecondaryValue();
      if (secondaryValue == null) {
         return;
      }

      String purchaseInfo = ((PurchaseTracker) this.getPurchaseInfo()).getInfo();
      ErrorReportHelper.reportError(this.getSession(), "sk_app_exit", false, false, primaryValue, secondaryValue, 0, 0, 0, purchaseInfo, null, 3558);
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
