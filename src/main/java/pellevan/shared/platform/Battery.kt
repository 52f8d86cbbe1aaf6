/*
 * Implements SystemInfo.Battery with no members, taking a SystemInfoProvider when constructed.
 */
package pellevan.shared.platform

class Battery(systemInfo: SystemInfoProvider): SystemInfo.Battery
