/*
 * Declares a member-less interface; the factory returns a new instance each call.
 */
package pellevan.shared.manager

interface DeviceIdManager {
    interface Dependencies
}

fun DeviceIdManager(dependencies: DeviceIdManager.Dependencies): DeviceIdManager = object : DeviceIdManager {}
