/*
 * Contract for anything that can hand out an Android Context when asked.
 */
package pellevan.saykit.core;

import android.content.Context;

public interface ContextProvider3 {
    Context getContext();
}
