/*
 * Holds the current SayKitLanguage and sends language events through the session logger of an
 * AppSessionHost delegate. The field starts from the language saved in SessionUtils, or English if
 * none is saved, and changes through setLanguage or overrideLanguage. Overrides are stored in the
 * shared LanguageStore singleton, which sendLanguageEvent reads back.
 */
package pellevan.saykit.core;

import java.util.Locale;

import pellevan.saykit.SayKitLanguage;

public final class LanguageManager implements SessionHandle, AppSessionHost {
   private final AppSessionHost delegate;
   private SayKitLanguage language;

   public final void setLanguage(SayKitLanguage value) {
      this.language = value;
   }

   public final SayKitLanguage getLanguage() {
      return this.language;
   }

   public final void sendLanguageEvent() {
      EventLogger session = this.delegate.getSession();
      SayKitLanguage deviceLanguage = SayKitLanguage.Companion.create(Locale.getDefault().getLanguage());
      // Falls back to English's code when the device locale's language maps to no SayKitLanguage.
      String code = (deviceLanguage == null ? SayKitLanguage.English : deviceLanguage).getCode();
      this.delegate.getSettings();
      SayKitLanguage overrideLanguage = LanguageStore.INSTANCE.getOverrideLanguage();
      // The device language code and the override's code, or null when no override is set, fill
      // the two trailing string slots.
      ErrorReportHelper.reportError(session, "language", false, false, null, null, 0, 0, 0, code,
            overrideLanguage != null ? overrideLanguage.getCode() : null, 2558);
   }

   @Override
   public final EventLogger getSession() {
      return this.delegate.getSession();
   }

   public final void overrideLanguage(SayKitLanguage language) {
      this.language = language;
      this.delegate.getSettings();
      LanguageStore store = LanguageStore.INSTANCE;
      // Reference comparison: choosing the already stored override updates the field but neither
      // writes the store nor logs an event.
      if (store.getOverrideLanguage() != language) {
         this.delegate.getSettings();
         store.setOverrideLanguage(language);
         // The language must be non-null whenever it differs from the stored override, because
         // getUnityCode is called on it to fill a numeric slot.
         ErrorReportHelper.reportError(this.delegate.getSession(), "override_language", false, false, null, null, language.getUnityCode(), 0, 0, null, null, 4062);
      }
   }

   LanguageManager(AppSessionHost delegate) {
      this.delegate = delegate;
      this.getSettings();
      SayKitLanguage savedLanguage = SessionUtils.getLanguage();
      // For example, with nothing saved the manager starts in English.
      this.language = savedLanguage == null ? SayKitLanguage.English : savedLanguage;
   }

   @Override
   public final SessionUtils getSettings() {
      return this.delegate.getSettings();
   }
}
