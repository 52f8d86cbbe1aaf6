/*
 * Implements SystemInfo.Connection with no members, taking a SystemInfoProvider when constructed.
 */
package pellevan.shared.platform

class Connection(systemInfo: SystemInfoProvider): SystemInfo.Connection
