/*
 * Interface that hands out a single Android Context to code needing one.
 */
package pellevan.saykit.core;

import android.content.Context;

public interface ContextProvider {
    Context getContext();
}
