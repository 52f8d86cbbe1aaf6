/*
 * Same contract as ContextHolder2: one getContext returning an Android Context.
 */
package pellevan.saykit.core;

import android.content.Context;

public interface ContextHolderB {
    Context getContext();
}
