/*
 * Reads the running app's version code and name from the package manager once, when the factory
 * runs. It keeps them in a fixed AppInfo, and a null version name becomes an empty string.
 */
package pellevan.shared.common

import android.content.Context
import pellevan.shared.util.getOrEmpty

interface AppInfo {
    val version: Version

    interface Version {
        val code: Int
        val name: String
    }

    interface Dependencies {
        val context: Context
    }
}

/**
 * Version code and name of the running app, read once from the package manager.
 */
fun AppInfo(dependencies: AppInfo.Dependencies): AppInfo = dependencies.context.run {
    val packageInfo = packageManager.getPackageInfo(packageName, 0)
    @Suppress("DEPRECATION")
    val version = AppVersion(packageInfo.versionCode, packageInfo.versionName.getOrEmpty())
    object : AppInfo {
        override val version: AppInfo.Version = version
    }
}

private data class AppVersion(override val code: Int, override val name: String): AppInfo.Version
