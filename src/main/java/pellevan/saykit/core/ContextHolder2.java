/*
 * Contract for anything that supplies an Android Context through getContext.
 */
package pellevan.saykit.core;

import android.content.Context;

public interface ContextHolder2 {
    Context getContext();
}
