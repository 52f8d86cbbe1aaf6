/*
 * Collects system information behind one object. The battery, connection, device, GPU and
 * processor views are built once at construction, and the battery, connection and device views
 * receive this provider for its context. Storage, RAM and screen are sampled fresh on each
 * calculate call through Android system services.
 */
package pellevan.shared.platform

import android.app.ActivityManager
import android.content.Context
import android.os.Environment
import android.os.StatFs
import android.util.DisplayMetrics
import android.view.WindowManager

class SystemInfoProvider(
    private val dependencies: SystemInfo.Dependencies,
): SystemInfo, SystemInfo.Dependencies by dependencies
{
    override val battery: SystemInfo.Battery = Battery(this)
    override val connection: SystemInfo.Connection = Connection(this)
    override val device: SystemInfo.Device = DeviceInfo(this)
    override val gpu: SystemInfo.Gpu = Gpu()
    override val processor: SystemInfo.Processor = Processor()

    override fun calculateStorage() = context.run {
        // Four levels up from each app-specific files dir to reach the storage volume root
        val externalStorageDirs = getExternalFilesDirs(null).mapNotNull {
            // A null entry is skipped, and so is any directory with fewer than four ancestors.
            it?.run { parentFile?.parentFile?.parentFile?.parentFile }
        }
        // When no directory matches a volume type, that field stays null; for example, with no
        // removable card, removableExternal is null.
        Storage(
            external = externalStorageDirs
                .firstOrNull(Environment::isExternalStorageEmulated)
                ?.absolutePath
                ?.let(::StatFs),
            removableExternal = externalStorageDirs
                .firstOrNull(Environment::isExternalStorageRemovable)
                ?.absolutePath
                ?.let(::StatFs),
        )
    }

    override fun calculateRam() = context.run {
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        Ram(memoryInfo)
    }

    override fun calculateScreen() = context.run {
        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getRealMetrics(displayMetrics)
        Screen(displayMetrics)
    }
}
