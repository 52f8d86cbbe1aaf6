package pellevan.saykit.core;

import java.util.Map;

import pellevan.saykit.SayKitLanguage;
import pellevan.saykit.SayKitLocalization;

/**
 * Texts come from the remote config's game_messages: the message whose id is the key, with one text
 * per language code. The current language's text is Translated, the English one Default; "{1}".."{5}"
 * in the text take the given values.
 */
public final class LocalizationRepository implements LocalizationSource {

    LocalizationRepository() {
    }

    public final SayKitLocalization localize(String key, String val1, String val2, String val3, String val4, String val5) {
        Map<String, String> texts = null;
        for (GameMessage message : RemoteConfigHolder.getConfig().getGame_messages()) {
            if (key.equals(message.getId())) {
                texts = message.getText();
            }
        }
        if (texts != null) {
            String[] values = {val1, val2, val3, val4, val5};
            SayKitLanguage language = ServiceLocator.getLanguageManager().getValue().getLanguage();
            String text = texts.get(language.getCode());
            if (text != null) {
                return new SayKitLocalization.Translated(key, fill(text, values));
            }
            text = texts.get(SayKitLanguage.English.getCode());
            if (text != null) {
                return new SayKitLocalization.Default(key, fill(text, values));
            }
        }
        return new SayKitLocalization.NotFound(key);
    }

    private static String fill(String text, String[] values) {
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null) {
                text = text.replace("{" + (i + 1) + "}", values[i]);
            }
        }
        return text;
    }
}
