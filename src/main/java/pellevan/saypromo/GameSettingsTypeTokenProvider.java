package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.saypromo.impl.JsonSettingReader;

/**
 * Needs no owner; builds the JsonSettingReader.
 */
final class GameSettingsTypeTokenProvider extends Lambda implements Function0 {
    public static final GameSettingsTypeTokenProvider INSTANCE = new GameSettingsTypeTokenProvider();

    @Override
    public final Object invoke() {
        return new JsonSettingReader();
    }

    GameSettingsTypeTokenProvider() {
        super(0);
    }
}
