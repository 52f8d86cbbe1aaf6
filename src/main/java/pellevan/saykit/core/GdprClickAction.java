/*
 * Action bound to one link: invoking it logs a gdpr_privacy_click event, then hands the link to
 * ServiceLocator's privacy link handler.
 */
package pellevan.saykit.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GdprClickAction extends Lambda implements Function0 {
   final String link;

   @Override
   public final Object invoke() {
      ErrorReportHelper.reportError(ConsentManager.getEventLogger(), "gdpr_privacy_click", false, false, null, null, 0, 0, 0, null, null, 4094);
      // Logged first, so the event is recorded even if handling throws.
      ServiceLocator.getPrivacyLinkHandler().getValue().handleClick(this.link);
      return Unit.INSTANCE;
   }

   GdprClickAction(String link) {
      super(0);
      this.link = link;
   }
}
