/*
 * Reads and writes the language override through PremiumManager's settings; a set saves the whole
 * settings object right after the change, so a later read returns the new language.
 */
package pellevan.saykit.core;

import pellevan.saykit.SayKitLanguage;

/**
 * The language override, kept in the persisted settings.
 */
public final class LanguageStore {
    public static final LanguageStore INSTANCE = new LanguageStore();

    LanguageStore() {
    }

    public final SayKitLanguage getOverrideLanguage() {
        return PremiumManager.INSTANCE.getSettings().getOverriddenSystemLanguage();
    }

    public final void setOverrideLanguage(SayKitLanguage language) {
        PremiumManager.INSTANCE.getSettings().setOverriddenSystemLanguage(language);
        PremiumManager.INSTANCE.save();
    }
}
