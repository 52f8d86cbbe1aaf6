package pellevan.saykit.core;

import android.content.Context;

/**
 * Supplies a {@link Context} to the SDK's parts.
 */
public interface ContextProvider2 {

    /**
     * No null contract is declared, so callers should not assume non-null.
     */
    Context getContext();
}
