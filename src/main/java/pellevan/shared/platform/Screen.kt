/*
 * Keeps the screen density, in dots per inch, from given display metrics.
 */
package pellevan.shared.platform

import android.util.DisplayMetrics

class Screen(displayMetrics: DisplayMetrics) {
    val dpi: Int = displayMetrics.densityDpi
}
