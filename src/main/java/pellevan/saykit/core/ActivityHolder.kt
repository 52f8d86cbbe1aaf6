/*
 * Holds one activity weakly, so it can still be collected; reads give null before set runs or
 * after collection.
 */
package pellevan.saykit.core

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * The attached activity, held weakly.
 */
object ActivityHolder {
    private var reference: WeakReference<Activity>? = null

    @JvmStatic
    val activity: Activity?
        get() = reference?.get()

    @JvmStatic
    fun getCurrentActivity(): Activity? = activity

    fun set(activity: Activity) {
        reference = WeakReference(activity)
    }
}
