package pellevan.shared.util

import android.app.Activity

/**
 * Called on every attach of an activity. The shared pieces get what they need through their
 * Dependencies, so there is nothing to set up here and the activity is not kept.
 */
fun Activity.initSharedModule() {
}
