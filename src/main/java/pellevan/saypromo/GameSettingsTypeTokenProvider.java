package pellevan.saypromo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pellevan.saypromo.impl.GameSettingsTypeToken;

/**
 * Needs no owner; builds the GameSettingsTypeToken.
 */
final class GameSettingsTypeTokenProvider extends Lambda implements Function0 {
    public static final GameSettingsTypeTokenProvider INSTANCE = new GameSettingsTypeTokenProvider();

    @Override
    public final Object invoke() {
        return new GameSettingsTypeToken();
    }

    GameSettingsTypeTokenProvider() {
        super(0);
    }
}
