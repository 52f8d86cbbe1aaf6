package pellevan.shared.platform

import android.app.ActivityManager

/**
 * Available and total memory, in bytes.
 */
class Ram(memoryInfo: ActivityManager.MemoryInfo) {
    val free: Long = memoryInfo.availMem
    val total: Long = memoryInfo.totalMem
}
