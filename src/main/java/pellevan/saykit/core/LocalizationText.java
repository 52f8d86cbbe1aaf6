/*
 * Looks up a localization key and turns the result into display text.
 */
package pellevan.saykit.core;

import kotlin.NoWhenBranchMatchedException;

import pellevan.saykit.SayKitLocalization;

public abstract class LocalizationText {
    public static String getText(LocalizationSource localizationSource, String str) {
        // The key is the only argument given; every other lookup argument is null.
        SayKitLocalization localization = ((LocalizationRepository) localizationSource).localize(str, null, null, null, null, null);
        if (localization instanceof SayKitLocalization.Default) {
            return ((SayKitLocalization.Default) localization).getText();
        }
        // A missing key returns the key itself; for example, an unknown "menu_play" is shown as
        // "menu_play".
        if (localization instanceof SayKitLocalization.NotFound) {
            return localization.getKey();
        }
        if (localization instanceof SayKitLocalization.Translated) {
            return ((SayKitLocalization.Translated) localization).getText();
        }
        // Any other result type throws instead of returning text.
        throw new NoWhenBranchMatchedException();
    }
}
