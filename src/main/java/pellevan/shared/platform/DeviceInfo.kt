/*
 * Reports device details as strings. Board, brand, manufacturer, model and OS are trimmed and
 * captured once at construction. Headphones, locale, time and time zone are recomputed on every
 * read, using the context and clock of the shared SystemInfoProvider.
 */
package pellevan.shared.platform

import android.content.Context
import android.media.AudioManager
import android.os.Build
import java.util.Locale
import java.util.TimeZone
import pellevan.shared.util.emptyString
import pellevan.shared.util.trimOrEmpty
import pellevan.shared.util.trimOrNullIfBlank

class DeviceInfo(private val systemInfo: SystemInfoProvider): SystemInfo.Device {
    override val board: String = Build.BOARD.trimOrEmpty()
    override val brand: String = Build.BRAND.trimOrEmpty()
    /**
     * True if either a wired headset or Bluetooth A2DP audio is active.
     */
    override val headphonesPlugged: Boolean get() {
        val audioManager = systemInfo.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        @Suppress("DEPRECATION")
        return audioManager.isWiredHeadsetOn() || audioManager.isBluetoothA2dpOn
    }
    /**
     * Blank parts become empty, so English with no country yields "en_", and US English yields
     * "en_us".
     */
    override val locale: String get() =
        Locale.getDefault().run {
            "${language.trimOrNullIfBlank() ?: emptyString()}_${country.trimOrNullIfBlank() ?: emptyString()}".lowercase()
        }
    override val manufacturer: String = Build.MANUFACTURER.trimOrEmpty()
    override val model: String = Build.MODEL.trimOrEmpty()
    override val os: String = "Android OS ${Build.VERSION.RELEASE} / API-${Build.VERSION.SDK_INT} (${Build.ID}/${Build.VERSION.INCREMENTAL})"
    override val time: String
        get() = systemInfo.currentDateTime.value
    override val timeZone: String
        get() = TimeZone.getDefault().id
}
