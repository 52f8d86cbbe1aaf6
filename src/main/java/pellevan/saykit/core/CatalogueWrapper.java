/*
 * Forwards catalogue initialisation and display to the platform CatalogueManager, passing the
 * Android Context taken from a ContextHolderB delegate.
 */
package pellevan.saykit.core;

import android.content.Context;

import pellevan.shared.platform.CatalogueManager;

public final class CatalogueWrapper implements ContextHolderB {
   private final ContextHolderB delegate;

   /**
    * The context is fetched from the delegate on each call rather than stored, so it reflects
    * whatever the delegate returns at that moment.
    */
   public final void initCatalogue(String appKey, boolean enableLogs) {
      CatalogueManager.init(this.getContext(), appKey, enableLogs);
   }

   /**
    * Static, so the callback is set on CatalogueManager globally rather than per wrapper.
    */
   public static void registerEventCallback(CatalogueManager.EventCallback eventCallback) {
      CatalogueManager.setEventCallback(eventCallback);
   }

   public final void showCatalogue(String source, String event) {
      CatalogueManager.show(this.getContext(), source, event);
   }

   CatalogueWrapper(ContextHolderB delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Context getContext() {
      return this.delegate.getContext();
   }
}
