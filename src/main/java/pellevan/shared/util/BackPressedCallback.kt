package pellevan.shared.util

import android.app.Activity
import android.os.Build
import android.window.OnBackInvokedDispatcher

/**
 * Runs [onBack] for a back press: through [onBackPressed], and on API 33+ also when the system
 * dispatches back to the activity's OnBackInvokedDispatcher.
 */
class BackPressedCallback(activity: Activity, private val onBack: () -> Unit) {
    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT
            ) { onBack() }
        }
    }

    fun onBackPressed() = onBack()
}
