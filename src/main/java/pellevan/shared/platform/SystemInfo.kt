/*
 * Describes the device: battery, connection, device details, GPU and processor are properties,
 * while storage, RAM and screen come through calculate methods. Inside the interface, Battery and
 * its siblings name the nested interfaces, which the same-named classes in this package implement.
 * The factory passes the context and date-time source to SystemInfoProvider.
 */
package pellevan.shared.platform

import android.content.Context
import pellevan.shared.common.CurrentDateTime

interface SystemInfo {
    val battery: Battery
    val connection: Connection
    val device: Device
    val gpu: Gpu
    val processor: Processor

    fun calculateStorage(): Storage
    fun calculateRam(): Ram
    fun calculateScreen(): Screen

    interface Battery
    interface Connection
    interface Gpu
    interface Processor

    interface Device {
        val board: String
        val brand: String
        val headphonesPlugged: Boolean
        val locale: String
        val manufacturer: String
        val model: String
        val os: String
        val time: String
        val timeZone: String
    }

    interface Dependencies {
        val context: Context
        val currentDateTime: CurrentDateTime
    }
}

fun SystemInfo(dependencies: SystemInfo.Dependencies): SystemInfo = SystemInfoProvider(dependencies)
