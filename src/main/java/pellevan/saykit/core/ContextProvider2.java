package pellevan.saykit.core;

import android.content.Context;

/**
 * Предоставляет {@link Context} компонентам SDK.
 */
public interface ContextProvider2 {

    /**
     * No null contract is declared, so callers should not assume non-null.
     */
    Context getContext();
}
